// Stands in for the library base class BaseRepository extends; the first commit calls none of its members.
package core;

public abstract class AbstractBase {
}
