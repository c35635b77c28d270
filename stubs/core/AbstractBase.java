// Stands in for the outside base class that app.base.BaseRepository extends; no line of the first commit
// names its library or calls its members, so it is empty.
package core;

public abstract class AbstractBase {
}
