// Stands in for the AppCompat item type ItemListHolder's list holds; the first commit calls none of its members.
package androidx.appcompat.widget;

public class p_2 {
}
