// Stands in for the Play services event type OptionsCallback receives; the first commit calls none of its members.
package m3;

public class f_2 {
}
