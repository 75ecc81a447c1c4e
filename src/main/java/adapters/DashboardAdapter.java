/*
 * Shows each DashboardItem as a row that is inflated from item_dashboard and has a title and a
 * picture. The picture is decoded from the app's assets on every bind, on the calling thread. The
 * items list is public and filled from outside. getItemCount and onBindViewHolder read it
 * directly, so the rows follow whatever the list holds when the RecyclerView next lays out.
 */
package adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.make.money.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import models.DashboardItem;

/**
 * Dashboard list: each row shows its picture, read from the app's assets, and its title.
 */
public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.Holder> {

    public final Context context;
    /**
     * Rows in display order. Changes reach the screen only after the adapter is notified.
     */
    public final List<DashboardItem> items = new ArrayList<>();

    public DashboardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies the row's layout params.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_dashboard, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DashboardItem item = items.get(position);
        holder.title.setText(item.title);
        // try-with-resources closes the asset stream after decoding, and also when opening or
        // decoding throws.
        try (InputStream in = context.getAssets().open(item.picture)) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // A missing picture leaves the image view empty; the row still shows its title.
            e.printStackTrace();
            // Holders are recycled, so clearing stops a row from showing the previous row's
            // bitmap.
            holder.image.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks the views up once per holder, so binding does not search the view tree again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image = view.findViewById(R.id.image);
        }
    }
}
