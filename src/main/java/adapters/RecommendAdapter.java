/*
 * Shows each RecommendItem as a row that is inflated from item_recommend, with a title and two
 * pictures. Rows are appended one at a time through addItem without notifying. Binding reads the
 * title and loads both pictures through openPicture. openPicture decodes from the app's assets on
 * the calling thread at each bind.
 */
package adapters;

import android.content.Context;
import android.graphics.Bitmap;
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

import models.RecommendItem;

/**
 * Recommend list: each row shows its title and its two pictures, read from the app's assets.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {

    public final Context context;
    public final List<RecommendItem> items = new ArrayList<>();

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    /** Adds a row without notifying; the caller refreshes the list once it is filled. */
    public void addItem(RecommendItem item) {
        // Duplicates are kept. Each call adds one row at the end.
        items.add(item);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RecommendItem item = items.get(position);
        holder.title.setText(item.title);
        // Each picture is loaded on its own, so a missing one clears only its own view. A null
        // bitmap also wipes what a recycled holder showed before.
        holder.image1.setImageBitmap(openPicture(item.picture1));
        holder.image2.setImageBitmap(openPicture(item.picture2));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens the asset at path, decodes it and closes the stream. It returns null on IOException,
     * and decodeStream also gives null for data it cannot decode, so either case leaves the view
     * empty.
     */
    private Bitmap openPicture(String path) {
        try (InputStream in = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing picture leaves its image view empty; the row still shows its title.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Caches the three views once per holder for reuse across binds.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image1;
        public final ImageView image2;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            image1 = view.findViewById(R.id.image1);
            image2 = view.findViewById(R.id.image2);
        }
    }
}
