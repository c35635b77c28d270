// Stands in for WorkManager's WorkSpec: a unit of work, by its id.
package androidx.work.impl.model;

public class WorkSpec {
    public String id;
}
