// Stands in for Play services' Objects: null-safe equality.
package v2;

import java.util.Objects;

public final class k_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
