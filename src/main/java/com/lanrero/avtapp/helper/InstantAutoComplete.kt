package com.lanrero.avtapp.helper

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A pick list that opens on demand: the screens call showDropDown() on a tap, and every entry is
 * offered before anything is typed.
 */
class InstantAutoComplete(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {

    override fun enoughToFilter(): Boolean = true
}
