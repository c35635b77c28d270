/*
 * Wraps a list of p_2 given at construction; the same list object is stored, not copied.
 */
package app.holder;

import androidx.annotation.RecentlyNonNull;
import androidx.appcompat.widget.p_2;

import java.util.ArrayList;
import java.util.List;

public final class ItemListHolder {
    public final List<p_2> items;

    public ItemListHolder(@RecentlyNonNull ArrayList items){
        this.items = items;

    }


}
