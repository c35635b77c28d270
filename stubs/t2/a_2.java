// Stands in for Play services' Api: its options type (c_2) and the callbacks type (e_2) that
// OptionsCallback extends.
package t2;

public final class a_2 {
    public interface c_2 {
    }

    public interface e_2 {
    }
}
