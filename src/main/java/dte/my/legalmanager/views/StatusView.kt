package dte.my.legalmanager.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import bps.my.hafezlegalmanager.R

/**
 * Shows where a list stands in place of its rows: loading, no records, no network or server error.
 */
class StatusView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    enum class Status { LOADING, NO_RECORDS, WAN, SERVER }

    init {
        gravity = Gravity.CENTER
    }

    fun setStatus(status: Status?) {
        text = when (status) {
            Status.LOADING -> context.getString(R.string.status_loading_title)
            Status.NO_RECORDS -> context.getString(R.string.status_no_records_title)
            Status.WAN -> context.getString(R.string.status_wan_title)
            Status.SERVER -> context.getString(R.string.status_server_title)
            null -> null
        }
    }
}
