package com.lanrero.avtapp.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Marker bitmaps for the maps, drawn from drawables at a fixed size in dp, and the heading
 * between two points.
 */
object MapUtils {

    fun getCarBitmap(context: Context, @DrawableRes resId: Int): Bitmap = getBitmap(context, resId, 40)

    fun getMarkerBitmap(context: Context, @DrawableRes resId: Int): Bitmap = getBitmap(context, resId, 36)

    fun getStopMarkerBitmap(context: Context, @DrawableRes resId: Int): Bitmap = getBitmap(context, resId, 24)

    /**
     * The bearing from start to end in degrees clockwise from north, 0 to 360.
     */
    fun getRotation(start: LatLng, end: LatLng): Float {
        val lat1 = Math.toRadians(start.latitude)
        val lat2 = Math.toRadians(end.latitude)
        val dLng = Math.toRadians(end.longitude - start.longitude)
        val y = sin(dLng) * cos(lat2)
        val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
        return ((Math.toDegrees(atan2(y, x)) + 360) % 360).toFloat()
    }

    /**
     * Draws the drawable with its longer side sizeDp long, keeping its proportions.
     */
    private fun getBitmap(context: Context, @DrawableRes resId: Int, sizeDp: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, resId)!!
        val size = sizeDp * context.resources.displayMetrics.density
        val longer = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight, 1).toFloat()
        val width = maxOf((size * maxOf(drawable.intrinsicWidth, 1) / longer).roundToInt(), 1)
        val height = maxOf((size * maxOf(drawable.intrinsicHeight, 1) / longer).roundToInt(), 1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
