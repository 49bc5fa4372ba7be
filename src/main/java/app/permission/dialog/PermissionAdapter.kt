/*
 * Shows a numbered list of permission descriptions in a RecyclerView. Each row is inflated from
 * item_request_permission and drawn in the single text color given at construction. The public,
 * mutable items list is the adapter's only data.
 */
package app.permission.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennomex.zypp.R

class PermissionAdapter(val textColor: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter does not observe this list, so changes to it need a RecyclerView notify call
     * before they appear.
     */
    val items = ArrayList<String>()
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PermissionViewHolder) {
            val item = items[position]
            with(holder.itemView){
                // The views are looked up on every bind, because the holder caches nothing.
                this.findViewById<TextView>(R.id.numberTextView)
                    .apply {
                        // Numbers start at 1: position 0 shows "1.".
                        text = "${position + 1}."
                    }

                this.findViewById<TextView>(R.id.bodyTextView)
                    .apply {
                        text = item
                    }
                this.findViewById<TextView>(R.id.numberTextView)
                    .apply {
                        setTextColor(textColor)
                    }

                this.findViewById<TextView>(R.id.bodyTextView)
                    .apply {
                        setTextColor(textColor)
                    }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PermissionViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_request_permission, parent, false)
    )

    class PermissionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
