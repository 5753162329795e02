/*
 * Binds membership plan records (DataBin) into rows of membership_row; each row shows the name,
 * price, short description and an image loaded through SpiTech from the product media base.
 * Tapping the row or its details button starts MembershipDetails with the plan's row id under the
 * "package_id" extra, which is the key MembershipDetails reads.
 */
package in.zalbera.ui.membership;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.zalbera.R;
import in.zalbera.appSDK.AppConfigNew;
import in.zalbera.appSDK.SpiTech;
import in.zalbera.models.DataBin;

import java.util.ArrayList;

public class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    ArrayList<DataBin> list = new ArrayList<>();

    /**
     * The list passed in replaces the empty default and must be non-null, since getItemCount calls
     * size on it.
     */
    public MembershipAdapter(Context context, ArrayList<DataBin> list) {
        this.context = context;
        this.list = list;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public MembershipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.membership_row, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DataBin bin = list.get(position);
        holder.name.setText(bin.getName());
        // A rate of 499 shows as "Price : Rs.499 /-".
        holder.rate.setText("Price : Rs." + bin.getRate() + " /-");
        holder.short_description.setText(bin.getShortDescription());
        // The stored image name is appended to the media base, so an image "a.png" becomes
        // mediaProduct followed by "a.png".
        String image_url = AppConfigNew.mediaProduct + bin.getImage();
        SpiTech.getInstance().loadImage(context, image_url, holder.image);

        holder.btnDetails.setOnClickListener(view -> {
            Intent intent = new Intent(context, MembershipDetails.class);
            intent.putExtra("package_id", bin.getRowId());
            context.startActivity(intent);
        });

        // Builds the same intent as the details button, so the whole row is a tap target; change
        // both together to keep them consistent.
        holder.linearLayoutView.setOnClickListener(view -> {
            Intent intent = new Intent(context, MembershipDetails.class);
            intent.putExtra("package_id", bin.getRowId());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views, looked up once per inflated row so that binding does no findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView btnDetails;
        public ImageView image;
        public TextView name;
        public TextView rate;
        public TextView short_description;
        public LinearLayout linearLayoutView;

        public ViewHolder(View itemView) {
            super(itemView);
            btnDetails = itemView.findViewById(R.id.btnDetails);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            rate = itemView.findViewById(R.id.rate);
            short_description = itemView.findViewById(R.id.short_description);
            linearLayoutView = itemView.findViewById(R.id.linearLayoutView);
        }
    }
}
