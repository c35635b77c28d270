/*
 * Backs a GridView with a list of drawable ids: the count and the items come straight from the
 * list, each item's id is its position, and getView sizes and fills one ImageView per cell.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows one icon per drawable resource id in a grid.
 */
public final class IconGridAdapter extends BaseAdapter {
    public final Context context;
    /**
     * Held by reference, so changes made to the list elsewhere change what the grid shows.
     */
    public final ArrayList<Integer> iconResIds;

    public IconGridAdapter(Context context, ArrayList<Integer> iconResIds) {
        this.context = context;
        this.iconResIds = iconResIds;
    }

    @Override
    public int getCount() {
        return iconResIds.size();
    }

    @Override
    public Object getItem(int position) {
        return iconResIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48 dp in pixels, truncated: density 1.5 gives 72, and density 1.33 gives 63.84 and so
        // 63.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new GridView.LayoutParams(size, size));
        view.setImageResource(iconResIds.get(position));
        return view;
    }
}
