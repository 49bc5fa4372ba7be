/*
 * Shows a numbered list of plain strings in a RecyclerView, drawing every number and body in one
 * fixed text color. Callers fill the public items list, the row count follows its size, and each
 * row inflates a layout holding a number view and a body view.
 */
package app.policy.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennomex.zypp.R

class PolicyItemAdapter(val textColor: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers must notify the adapter after changing this list, or the view keeps showing stale
     * rows.
     */
    val items = ArrayList<String>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemViewHolder) {
            val item = items[position]
            holder.itemView.apply {
                // Numbers are 1-based: position 0 shows "1.", position 4 shows "5.".
                findViewById<TextView>(R.id.numberTextView).text = "${position + 1}."
                findViewById<TextView>(R.id.bodyTextView).text = item
                findViewById<TextView>(R.id.numberTextView).setTextColor(textColor)
                findViewById<TextView>(R.id.bodyTextView).setTextColor(textColor)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.net_khirr_dialog_privacy_policy_item, parent, false)
        )
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
