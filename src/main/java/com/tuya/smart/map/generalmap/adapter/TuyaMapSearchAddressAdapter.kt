/*
 * Shows address search results or history entries in a RecyclerView, with up to two button rows
 * after them: a load-more button and, for non-empty history only, a clear-history button. setData
 * replaces the list and decides whether the clear button shows. getItemCount adds the button rows
 * after the data rows, and getItemViewType maps the last one or two positions to those buttons.
 * onCreateViewHolder builds a holder for each type, and onBindViewHolder fills it and passes
 * clicks to the ClickListener. Set isHistoryRecords before calling setData, because the
 * clear-button flag is computed only there.
 */
package com.tuya.smart.map.generalmap.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tuya.smart.map.bean.TuyaSearchAddressResult
import com.tuya.smart.map.generalmap.R
import com.tuya.smart.map.generalmap.ktx.inflate
import com.tuya.smart.widget.TYImageView
import com.tuya.smart.widget.TYTextView

/**
 * @desc 搜索地址列表 Adapter
 */
class TuyaMapSearchAddressAdapter : RecyclerView.Adapter<TuyaMapSearchAddressAdapter.AddressViewHolder>() {

    companion object {
        private const val VIEW_TYPE_NORMAL_ITEM = 1
        private const val VIEW_TYPE_CLEAR_HISTORY_BUTTON = 3
        private const val VIEW_TYPE_LOAD_MORE_BUTTON = 2
    }

    /**
     * Read by getItemCount and getItemViewType on every layout pass. Setting it does not notify
     * the adapter, so the change shows only after a refresh such as setData.
     */
    var showLoadMoreButton = false
    /**
     * Chooses the icons, the button text and the flag passed to click callbacks. setData also
     * reads it to decide on the clear-history button.
     */
    var isHistoryRecords = true

    /**
     * Holds data rows only, never button rows, so data positions run from 0 to items.size - 1.
     */
    private val items by lazy { mutableListOf<TuyaSearchAddressResult>() }
    private var clickListener: ClickListener? = null

    /**
     * [items]为非空的历史记录时为TRUE，此时展示清空历史按钮：[VIEW_TYPE_CLEAR_HISTORY_BUTTON]
     */
    private var showClearHistoryButton = false

    fun setClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    fun setData(data: List<TuyaSearchAddressResult>) {
        items.clear()
        items.addAll(data)
        // Empty history gets no clear button, and search results never get one, whatever their
        // size.
        showClearHistoryButton = isHistoryRecords && data.isNotEmpty()
        notifyDataSetChanged()
    }

    /**
     * 找到并设置真正的[ViewType]：
     *
     * - 最后一项：[showClearHistoryButton]为TRUE时为清空历史按钮，否则[showLoadMoreButton]为TRUE时为加载更多按钮；
     * - 倒数第二项：两个按钮都显示时为加载更多按钮；
     * - 其余均为[VIEW_TYPE_NORMAL_ITEM]。
     */
    override fun getItemViewType(position: Int): Int {
        // Worked case: 3 items with both buttons gives a count of 5, so position 4 is
        // clear-history, 3 is load-more and 0 to 2 are normal items.
        val count = itemCount
        return when {
            showClearHistoryButton && position == count - 1 -> {
                VIEW_TYPE_CLEAR_HISTORY_BUTTON
            }
            // Reached only when the clear button is off, so the last row is load-more if that
            // button is shown, and a data row otherwise.
            position == count - 1 -> {
                when {
                    showClearHistoryButton -> {
                        VIEW_TYPE_CLEAR_HISTORY_BUTTON
                    }
                    showLoadMoreButton -> {
                        VIEW_TYPE_LOAD_MORE_BUTTON
                    }
                    else -> {
                        VIEW_TYPE_NORMAL_ITEM
                    }
                }
            }
            // With both buttons on, load-more sits just above clear-history.
            position == count - 2 -> {
                if (showClearHistoryButton && showLoadMoreButton) {
                    return VIEW_TYPE_LOAD_MORE_BUTTON
                }
                return VIEW_TYPE_NORMAL_ITEM
            }
            else -> {
                VIEW_TYPE_NORMAL_ITEM
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return when (viewType) {
            VIEW_TYPE_CLEAR_HISTORY_BUTTON, VIEW_TYPE_LOAD_MORE_BUTTON -> {
                // Both buttons share one layout. The bind step casts its root to TYTextView, so
                // that layout's root must stay a TYTextView.
                val view = parent.inflate(R.layout.ty_map_search_address_item_bottom_button)
                if (viewType == VIEW_TYPE_CLEAR_HISTORY_BUTTON) {
                    ClearHistoryViewHolder(view)
                } else {
                    LoadMoreViewHolder(view)
                }
            }
            else -> {
                NormalItemViewHolder(parent.inflate(R.layout.ty_map_search_address_item_view))
            }
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        when (holder) {
            is ClearHistoryViewHolder -> {
                // 清空历史记录按钮
                val textView = holder.itemView as TYTextView
                textView.setText(R.string.ty_map_search_address_clear_history_records)
                // clickListener is read when the click happens, so a listener set after binding
                // still receives the click.
                holder.itemView.setOnClickListener {
                    clickListener?.onClearHistoryClick()
                }
            }
            is LoadMoreViewHolder -> {
                // 加载更多或者更多搜索结果按钮
                val textView = holder.itemView as TYTextView
                val resId = if (isHistoryRecords) {
                    R.string.ty_map_search_address_more_history_records
                } else {
                    R.string.ty_map_search_address_more_search_results
                }
                textView.setText(resId)
                holder.itemView.setOnClickListener {
                    clickListener?.onLoadMoreClick(isHistoryRecords)
                }
            }
            is NormalItemViewHolder -> {
                // Normal rows always come before the button rows, so position is a valid index
                // into items.
                val item = items[position]
                holder.iconView.setImageResource(
                    if (isHistoryRecords) {
                        R.drawable.ty_map_search_address_history_icon_16dp
                    } else {
                        R.drawable.ty_map_search_address_location_icon_16dp
                    }
                )
                holder.nameView.text = item.name
                holder.addressView.text = item.address
                // An empty address hides its line instead of leaving a blank gap.
                holder.addressView.visibility = if (item.address.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                holder.itemView.setOnClickListener {
                    // The item is captured when the row is bound, while isHistoryRecords is read
                    // when the click happens.
                    clickListener?.onItemClick(isHistoryRecords, item)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Each shown button adds one row after the data rows. An empty list with load-more on
        // yields a single load-more row.
        var size = items.size
        if (showLoadMoreButton) {
            size++
        }
        if (showClearHistoryButton) {
            size++
        }
        return size
    }


    /**
     * ## 列表点击listener
     */
    interface ClickListener {

        /**
         * 清空历史记录按钮点击
         */
        fun onClearHistoryClick()

        /**
         * 加载更多按钮点击，可能是请求可用搜索结果，也可能是请求更多历史
         *
         * @param isHistoryRecords [Boolean] TRUE表示历史记录的加载更多按钮；
         * FALSE请求更多可用搜索结果
         */
        fun onLoadMoreClick(isHistoryRecords: Boolean)

        /**
         * @param isHistoryRecords [Boolean] 当前点击项是否是历史记录
         * @param item [TuyaSearchAddressResult] 点击项
         */
        fun onItemClick(isHistoryRecords: Boolean, item: TuyaSearchAddressResult)
    }

    abstract class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 普通item
     */
    class NormalItemViewHolder(itemView: View) : AddressViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then cached for the life of the holder, so
         * rebinding does not repeat the lookup.
         */
        val iconView by lazy { itemView.findViewById<TYImageView>(R.id.ty_map_search_address_item_icon) }
        val nameView by lazy { itemView.findViewById<TYTextView>(R.id.ty_map_search_address_item_name) }
        val addressView by lazy { itemView.findViewById<TYTextView>(R.id.ty_map_search_address_item_address) }
    }

    /**
     * 加载更多按钮
     */
    class LoadMoreViewHolder(itemView: View) : AddressViewHolder(itemView)

    /**
     * 清空历史按钮
     */
    class ClearHistoryViewHolder(itemView: View) : AddressViewHolder(itemView)
}
