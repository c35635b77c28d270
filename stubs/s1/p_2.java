// Stands in for WorkManager's WorkSpec: a unit of work, by its id.
package s1;

public class p_2 {
    public String a;
}
