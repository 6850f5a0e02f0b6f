/*
 * Shared helper object for the app's screens, covering connectivity checks, key-value storage,
 * input validation, date-string conversion, colored text spans and custom snackbars, toasts and
 * dialogs. Stored values go to two private preference files, "smartSwapPref" for general values
 * and "FCM" for values written and read through the FCM-named pair, so a key is only found by a
 * reader that uses the same file as its writer. The date converters share a pattern: "N/A" passes
 * through unchanged, and an input that fails to parse also becomes "N/A". The two epoch-millis
 * helpers fall back to 0 instead. Most UI helpers catch and print their own exceptions rather than
 * passing them to the caller.
 */
package com.lanrero.avtapp.helper

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lanrero.avtapp.R
import com.lanrero.avtapp.databinding.CustomeAlertDialogBinding
import com.lanrero.avtapp.databinding.ShowSnackbarBinding
import com.lanrero.avtapp.iterfaceListner.ItemClickListener
import com.google.android.material.snackbar.Snackbar
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

object CommonUtilsApp {

    /**
     * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport. A
     * snackbar is shown only when there is no active network at all. A network with some other
     * transport returns false silently.
     */
    fun isOnline(context: FragmentActivity, v: View): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (capabilities != null) {
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
        } else {
            showSnackBar(context, v, context.resources.getString(R.string.internet_check), "error")
        }
        return false
    }

    /**
     * Null context is ignored. apply() queues the write asynchronously, so a read right after sees
     * the new value in memory even before it reaches disk.
     */
    fun writePrefString(context: Context?, key: String, value: String) {
        if (context != null) {
            try {
                val pref = context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
                val editor = pref.edit()
                Log.e("saveValue", "sharedprefer$key")
                editor.putString(key, value)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as writePrefString but targets the separate "FCM" file, so the value is visible only to
     * readPrefStringFCM.
     */
    fun writePrefStringFCM(context: Context?, key: String, value: String) {
        if (context != null) {
            try {
                val pref = context.getSharedPreferences("FCM", Context.MODE_PRIVATE)
                val editor = pref.edit()
                Log.e("saveValue", "sharedprefer$key")
                editor.putString(key, value)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns an empty string, not null, when the key was never written.
     */
    fun readPrefStringFCM(context: Context, key: String): String? {
        val sp = context.getSharedPreferences("FCM", Context.MODE_PRIVATE)
        return sp.getString(key, "")
    }

    fun readPrefString(context: Context, key: String): String? {
        val sp = context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
        return sp.getString(key, "")
    }

    /**
     * Unlike the String and Boolean writers, this one has no null check or try/catch.
     */
    fun saveIntPrefs(context: Context, key: String, pref: Int) {
        val prefs: SharedPreferences =
            context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt(key, pref)
        editor.apply()
    }

    /**
     * A missing key reads as 0, so a stored 0 cannot be told apart from an absent one.
     */
    fun getIntPrefs(context: Context, key: String): Int {
        val prefs: SharedPreferences =
            context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
        return prefs.getInt(key, 0)
    }

    fun writePrefBoolean(context: Context?, key: String, value: Boolean) {
        if (context != null) {
            try {
                val pref = context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
                val editor = pref.edit()
                editor.putBoolean(key, value)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing key reads as false.
     */
    fun readPrefBoolean(context: Context, key: String): Boolean {
        val pref = context.getSharedPreferences("smartSwapPref", Context.MODE_PRIVATE)
        return pref.getBoolean(key, false)

    }

    /**
     * Whitespace counts as content here, so " " passes. isValidString below is stricter.
     */
    fun checkEmptyField(value: String): Boolean {
        return value.isNotEmpty()
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * The argument names a preference file, not an entry, and every entry in that file is removed.
     * Pass "smartSwapPref" or "FCM" to wipe those stores.
     */
    fun clearSharedPreference(context: Context, key: String) {
        val prefer = context.getSharedPreferences(key, Context.MODE_PRIVATE)
        val editor = prefer.edit()
        editor.clear()
        editor.apply()
        editor.commit()
    }

    /**
     * Any errorType other than "success" (case-insensitive) gets the red warning style.
     */
    fun showSnackBar(
        context: Context,
        v: View,
        message: String,
        errorType: String
    ) {
        try {
            // The snackbar's own text is left empty. The inflated custom layout carries the
            // message instead.
            val sp = Snackbar.make(v, "", Snackbar.LENGTH_LONG)
            val snackbarLayout = sp.view as Snackbar.SnackbarLayout
            val binding =
                ShowSnackbarBinding.inflate(LayoutInflater.from(context))
            if (errorType.equals("success", ignoreCase = true)) {
                binding.imageViewGif.setImageResource(R.drawable.success_gif)
                binding.mainRel.setBackgroundColor(context.getColor(R.color.green))
            } else {
                binding.imageViewGif.setImageResource(R.drawable.warning_gif)
                binding.mainRel.setBackgroundColor(context.getColor(R.color.red))
            }
            binding.messageTxt.text = message
            // The default background is made transparent and padding is zeroed so that only the
            // custom layout's colored panel shows.
            sp.view.setBackgroundColor(Color.TRANSPARENT)
            snackbarLayout.setPadding(0, 0, 0, 0)
            // Index 0 puts the custom view before the snackbar's built-in children.
            snackbarLayout.addView(binding.root, 0)
            sp.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog cannot be dismissed by back press or outside touch, so it closes only through its
     * two buttons. Cancel closes it without calling the listener.
     */
    fun customDialog(
        context: Context,
        type: String,
        tittle: String,
        message: String,
        itemListener: ItemClickListener
    ) {
        val binding:CustomeAlertDialogBinding=  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custome_alert_dialog,
            null,
            false
        )
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.message.text=message
        binding.title.text=tittle

        binding.buttoncancel.setOnClickListener { dialog.dismiss()}
        binding.buttonOk.setOnClickListener {
          // The OK callback receives "delete" when type equals "delete" ignoring case. Every other
          // type, including an empty one, reports "logout".
          if (type.equals("delete",true)){
                itemListener.onClick("delete")
              dialog.dismiss()
            } else{
              itemListener.onClick("logout")
              dialog.dismiss()
            }
        }
        dialog.show()
    }


    // Valid when not blank after trimming control/space chars and not the literal "null"
    private fun isValidString(value: String?): Boolean {
        if (value == null) {
            return false
        }
        // The trim drops every character whose code is at or below a space at both ends, so "\t\n"
        // is invalid. "NULL" is invalid too, whatever its letter case.
        return value.trim { it <= ' ' }.isNotEmpty() && !value.equals("null", ignoreCase = true)
    }

    /**
     * A null context does nothing. A null, blank or "null" message is replaced by a generic text
     * before display.
     */
    fun showToast(context: Context?, msg: String?, status: String?) {
        if (context == null) {
            return
        }
        var msg = msg
        if (!isValidString(msg)) {
            msg = "Something went wrong!"
        }
        val toast = Toast(context)
        // If inflating the custom layout fails, the exception is printed and show() is still
        // called on the toast.
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            val linearLayout = view.findViewById<LinearLayout>(R.id.li_txv)
            tvMessage.setText(msg)
            toast.setDuration(Toast.LENGTH_SHORT)
            toast.setView(view)
            // status "1" gives a green background and "-1" gives red. Anything else, including
            // null, gives light grey.
            if (status == "1") {
                linearLayout.setBackgroundColor(context.resources.getColor(R.color.green))
            } else if (status == "-1") {
                linearLayout.setBackgroundColor(context.resources.getColor(R.color.red))
            } else {
                linearLayout.setBackgroundColor(context.resources.getColor(R.color.light_grey))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        toast.show()
    }

    /**
     * Needs at least 8 characters with at least one digit, one uppercase letter, one lowercase
     * letter and one character that is neither letter nor digit. For example, "Abcdefg1!" passes,
     * while "abcdefg1!" fails on the uppercase check.
     */
    fun isValidPassword(password: String): Boolean {
        if (password.length < 8) return false
        val digits = password.filter { it.isDigit() }
        if (digits.firstOrNull() == null) return false
        val upperCase = password
            .filter { it.isLetter() }
            .filter { it.isUpperCase() }
        if (upperCase.firstOrNull() == null) return false
        val lowerCase = password
            .filter { it.isLetter() }
            .filter { it.isLowerCase() }
        if (lowerCase.firstOrNull() == null) return false
        val specialChar = password
            .filterNot { it.isLetterOrDigit() }
        // Spaces and punctuation both count as special characters, because the filter keeps
        // everything that is not a letter or digit.
        return if (specialChar.firstOrNull() == null) false else true
    }

    /**
     * Optional literal prefix "0/91", then a 7, 8 or 9, then exactly nine more digits.
     * "9876543210" and "0/919876543210" match, but "5876543210" does not.
     */
    private const val MOBILEREGREX = """(0/91)?[7-9][0-9]{9}"""
    fun isValidMobileNo(str: String): Boolean {
        val ptrn = Pattern.compile(MOBILEREGREX)
        val match = ptrn.matcher(str)
        // The group must equal the whole input, so digits before or after a valid number make the
        // check fail.
        return (match.find() && match.group().equals(str))
    }

    fun isNumeric(toCheck: String): Boolean {
        // Optional leading minus, then digits and an optional fraction that needs digits on both
        // sides of the dot. "-3.5" and "42" pass, while "3.", ".5" and "+1" fail.
        val regex = "-?[0-9]+(\\.[0-9]+)?".toRegex()
        return toCheck.matches(regex)
    }

    fun isWebsite(toCheck: String): Boolean {
        val regex = "((?:http|https)://)?(?:www\\.)?[\\w\\d\\-_]+\\.\\w{2,3}(\\.\\w{2})?(/(?<=/)(?:[\\w\\d\\-./_]+)?)?".toRegex()
        return toCheck.matches(regex)
    }


    /**
     * Uses the device's default time zone and locale.
     */
    fun getCurrentDate(): String {
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance().time
        return sdf.format(c)
    }

    /**
     * The time fields are written in UTC, so the quoted literal 'Z' is accurate here.
     */
    fun getCurrentDateTimeZone(): String {
        @SuppressLint("SimpleDateFormat") val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val c = Calendar.getInstance().time
        return sdf.format(c)
    }

    /**
     * Parses the input as a 12-hour local time with an AM/PM marker and re-emits the same instant
     * as a UTC ISO-style string with milliseconds.
     */
    fun getTimeZoneDate(stringDate: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm aa", Locale.US)
        Log.e("calenderDate ", "date$stringDate")
        var currentTime: Long = 0

        try {
            // On a ParseException, currentTime stays 0, so the result is the epoch instant in UTC
            // rather than an error.
            currentTime = sdf.parse(stringDate).time
            Log.e("calender Time ", currentTime.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The 'Z' is quoted literal text, so the time fields are written in UTC to match it.
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")
        Log.e("calender dateTime ", utcFormat.format(currentTime))
        return utcFormat.format(currentTime)
    }

    /**
     * Turns a "MMM d yyyy h:mma" string, with no space before the AM/PM marker, into "dd MMM yyyy
     * hh:mm a". The output uses the default locale, so the month name and AM/PM text follow the
     * device language.
     */
    fun getDateByMonth(stringDate: String): String {
        try {
            if (stringDate.equals("N/A", ignoreCase = true)) {
                return "N/A"
            } else {
                val sdf = SimpleDateFormat("MMM d yyyy h:mma", Locale.US)
                Log.e("calenderDateMonth", "date$stringDate")
                val d = sdf.parse(stringDate)
                val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a")
                val strCurrentDate = outputFormat.format(d)
                Log.e("calenderDateChangeMonth ", strCurrentDate)
                return strCurrentDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }

    /**
     * Reads the same input shape as getDateByMonth but keeps only the calendar date, as
     * yyyy-MM-dd.
     */
    fun getHistoryDate(stringDate: String): String {
        try {
            if (stringDate.equals("N/A", ignoreCase = true)) {
                return "N/A"
            } else {
                val sdf = SimpleDateFormat("MMM d yyyy h:mma", Locale.US)
                Log.e("calenderDateMonth", "date$stringDate")
                val d = sdf.parse(stringDate)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd")
                val strCurrentDate = outputFormat.format(d)
                Log.e("calenderDateChangeMonth ", strCurrentDate)
                return strCurrentDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }

    /**
     * Converts a US-style MM/dd/yyyy date to "dd MMM yyyy". Any parse failure, including a
     * trailing time, returns "N/A".
     */
    fun getDateDriverList(stringDate: String): String {
        try {
            if (stringDate.equals("N/A", ignoreCase = true)) {
                return "N/A"
            } else {
                val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                Log.e("calenderDateMonth", "date$stringDate")
                val d = sdf.parse(stringDate)
                val outputFormat = SimpleDateFormat("dd MMM yyyy")
                val strCurrentDate = outputFormat.format(d)
                Log.e("calenderDateChangeMonth ", strCurrentDate)
                return strCurrentDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }

    fun getDateByTimeZone(stringDate: String): String {
        try {
            if (stringDate.equals("N/A", ignoreCase = true)) {
                return "N/A"
            } else {
                // The 'Z' is quoted literal text and this parser keeps the default time zone, so
                // the time is read as local rather than UTC. Input that carries milliseconds does
                // not fit this pattern and ends as "N/A".
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                Log.e("calenderDateMonth", "date$stringDate")
                val d = sdf.parse(stringDate)
                val outputFormat = SimpleDateFormat("yyyy-MM-dd")
                val strCurrentDate = outputFormat.format(d)
                Log.e("calenderDateChangeMonth ", strCurrentDate)
                return strCurrentDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }

    /**
     * Takes an MM/dd/yyyy HH:mm:ss timestamp and keeps only its yyyy-MM-dd date part.
     */
    fun getExpiryDate(stringDate: String): String {
        try {
            if (stringDate.equals("N/A", ignoreCase = true)) {
                return "N/A"
            } else {
                val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.US)
                Log.e("calenderDateMonth", "date$stringDate")
                val d = sdf.parse(stringDate)
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                val strCurrentDate = inputFormat.format(d)
                Log.e("calenderDateChangeMonth ", strCurrentDate)
                return strCurrentDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return "N/A"
        }
    }


    /**
     * Returns the epoch milliseconds of local midnight for a yyyy-MM-dd string, which lets two
     * dates be compared numerically. An unparseable input gives 0, which sorts before any real
     * date.
     */
    fun getDateTimeCompare(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        Log.e("calenderDate ", "date$date")
        var currentTime: Long = 0

        try {
            currentTime = sdf.parse(date).time
            Log.e("calender Time ", currentTime.toString())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return currentTime
    }

    /**
     * Maps "" and any letter case of "null" to "N/A", the same marker the date converters pass
     * through. All other strings are returned unchanged.
     */
    fun checkNull(value: String): String {
        var valueStr = value
        if (valueStr.equals("null", ignoreCase = true) || value.equals("", ignoreCase = true)) {
            valueStr = "N/A"
        }
        return valueStr
    }


    /**
     * Equivalent output to getCurrentDate, but taken from java.time in the system default zone.
     */
    fun getTodayDate(): String {
        //Getting current date
        val currentDate = LocalDate.now()
        println("Today's date is: $currentDate")

        //Formatting the date to display in this format
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = currentDate.format(dtf)
        println("Today's date (formatted): $date")
        return date
    }

    /**
     * Subtracts whole calendar days from today. 7 gives the date a week ago, 0 gives today, and a
     * negative count gives a future date.
     */
    fun getPastDateFromCurrentDate(numberOfDay: Long): String {

        //Getting the date numberOfDay days before today
        val currentDate = LocalDate.now().minusDays(numberOfDay)
        println("Today's date is: $currentDate")

        //Formatting the date to display in this format
        val dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val date = currentDate.format(dtf)
        println("Today's date (formatted): $date")
        return date
    }

    /**
     * Colors the last 10 characters. For an 11-character value the span covers indices 1 to 11. A
     * value shorter than 10 makes the start negative, setSpan throws, and an empty SpannableString
     * is returned instead.
     */
    fun getSpannableString(context: Context,value:String):SpannableString{
      try {
          val spannable = SpannableString(value)
          spannable.setSpan(
              ForegroundColorSpan(context.resources.getColor(R.color.dark_blue_ath)),  // Set the span color
              spannable.length - 10,  // Start index of the span
              spannable.length,  // End index of the span
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          return  spannable
      }catch (e:Exception){
          e.printStackTrace()
      }
        return SpannableString("")
    }

    /**
     * Colors the fixed character range 12 to 20 (end index 21 is exclusive) regardless of content.
     * The value needs at least 21 characters, or the result is empty.
     */
    fun getSpannablePrivacyPolicy(context: Context,value:String):SpannableString{
        try {
            val spannable = SpannableString(value)
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.black)),  // Set the span color
               12,  // Start index of the span
               21,  // End index of the span
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return  spannable
        }catch (e:Exception){
            e.printStackTrace()
        }
        return SpannableString("")
    }

    /**
     * Same as getSpannableString but colors the last 14 characters, so a value must be at least 14
     * characters long to avoid the empty fallback.
     */
    fun getSpannableStringPVR(context: Context,value:String):SpannableString{
        try {
            val spannable = SpannableString(value)
            spannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.dark_blue_ath)),  // Set the span color
                spannable.length - 14,  // Start index of the span
                spannable.length,  // End index of the span
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return  spannable
        }catch (e:Exception){
            e.printStackTrace()
        }
        return SpannableString("")
    }
}
