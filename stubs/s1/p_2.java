// Stands in for WorkManager's WorkSpec: a unit of work, by its id.
package s1;

public class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }
}
