/*
 * Collects Android helpers for the rest of the app: a loading dialog, capturing a view as a
 * bitmap, reformatting date and time strings, regex checks for phone numbers, zip codes, UPI IDs,
 * GST numbers, emails and URLs, and Glide image loading with fixed placeholders. Only the instance
 * members use the Context and Dialog set by the one-argument constructor, so showLoading and
 * stopLoading do nothing on an instance built with the no-argument constructor. Everything else
 * lives in the companion object and keeps no state between calls. compressImage runs a fixed
 * chain: bounds decode, calculateInSampleSizeNew, scaled redraw, EXIF rotation, then a JPEG write
 * to the path from getFilename.
 */
package com.selvivia.vendor.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.icu.text.SimpleDateFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StrictMode
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.selvivia.vendor.R
import com.mikhaellopez.circularimageview.CircularImageView
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.SecureRandom
import java.text.ParseException
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern

class Tools {
    private var context: Context? = null
    /**
     * Created once in the constructor and reused, so stopLoading dismisses the same Dialog that
     * showLoading opened.
     */
    private var dialog: Dialog? = null

    constructor() {}
    constructor(context: Context?) {
        this.context = context
        // A null context throws NullPointerException here, even though the parameter type allows
        // null.
        dialog = Dialog(context!!)
    }

    /**
     * The layout and the non-cancelable flag are set again on every call; the isShowing check
     * skips show() when the dialog is already visible.
     */
    fun showLoading() {
        if (dialog != null) {
            dialog!!.setContentView(R.layout.loadingdailog)
            dialog!!.setCancelable(false)
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }

        }
    }

    fun stopLoading() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    /**
     * Draws the background first, or plain white when there is none, so transparent areas of the
     * view come out white. A view that has not been laid out has zero width or height, which makes
     * createBitmap throw; that is caught here and the method returns null.
     */
    fun getBitmapFromView(view: View): Bitmap? {
        try {
            val returnedBitmap =
                Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(returnedBitmap)
            val bgDrawable = view.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            view.draw(canvas)
            return returnedBitmap

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Values below 10 get a leading zero, so 5 gives "05" and 12 gives "12".
     */
    fun pad(input: Int): String {
        return if (input >= 10)
            input.toString()
        else
            "0" + input
    }

    /**
     * Turns a yyyy-MM-dd string into dd-MM-yyyy. Null or unparseable input returns "". Below API N
     * the android.icu formatter is skipped and the input comes back unchanged.
     */
    fun getFormattedDateLeave(strDate: String?): String {
        var dateStr = strDate
        if (dateStr != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val fromUser = SimpleDateFormat("yyyy-MM-dd")
                    val date = fromUser.parse(dateStr)
                    val myFormat = SimpleDateFormat("dd-MM-yyyy")
                    dateStr = myFormat.format(date)
                }
                return dateStr
            } catch (e: ParseException) {
                e.printStackTrace()
                return ""
            }
        }
        return ""
    }

    companion object {

        /**
         * Matches exactly ten digits whose first digit is 6 to 9.
         */
        val INDIAN_MOBILE_NUMBER: Pattern = Pattern.compile("^[6-9]\\d{9}$")
        /**
         * Needs at least three letters, digits, dots, hyphens or underscores, then "@", then at
         * least three letters, so "abc@xyz" matches and "ab@xyz" does not.
         */
        val INDIAN_UPI: Pattern = Pattern.compile("^[a-zA-Z0-9.\\-_]{3,}@[a-zA-Z]{3,}$")

        /**
         * Needs exactly ten digits, the first of which is not zero: "9876543210" passes and
         * "0123456789" fails. The pattern is compiled again on every call.
         */
        fun checkMobileNumber(value: String): Boolean {
            var match = false
            val pattern = Pattern.compile("^[1-9][0-9]{9}$")
            val matcher = pattern.matcher(value)
            match = matcher.matches()
            return match
        }

        /**
         * Uses the same padding rule as the instance pad, but needs no instance.
         */
        fun pad(input: Int): String {
            return if (input >= 10)
                input.toString()
            else
                "0" + input
        }

        /**
         * Upper bounds, in pixels, that compressImage uses when it picks the output size.
         */
        private val maxWidth = 1280.0f
        private val maxHeight = 1280.0f
        private val IMAGEPATHTOSAVE = "/download"

        /**
         * Needs exactly six digits, the first of which is not zero. A null value returns true, so
         * an absent zip code passes.
         */
        fun isValidZipCode(zipCode: String?): Boolean {
            return zipCode?.let {
                Pattern.compile("^[1-9][0-9]{5}$", Pattern.CASE_INSENSITIVE).matcher(
                    zipCode
                ).matches()
            } ?: true
        }

        /**
         * Needs a full match against INDIAN_UPI; a null value makes Pattern.matcher throw
         * NullPointerException.
         */
        fun checkUPI(value: String?): Boolean {
            val matcher = INDIAN_UPI.matcher(value)
            return matcher.matches()
        }

        // Logging is disabled.
        @JvmStatic
        fun log(tag: String, msg: String?) {
        }

        /**
         * For a dialog's onCreateView. A dialog that the system recreates (after a rotation or a
         * restore) has lost what its caller gave it, so it closes and the caller returns no view.
         */
        @JvmStatic
        fun closeIfRecreated(dialog: DialogFragment, savedInstanceState: Bundle?): Boolean {
            if (savedInstanceState == null) return false
            dialog.dismiss()
            return true
        }

        @JvmStatic
        fun generateRandomHexToken(byteLength: Int): String {
            val secureRandom = SecureRandom()
            val token = ByteArray(byteLength)
            secureRandom.nextBytes(token)
            return BigInteger(1, token).toString(16)
        }


        @JvmStatic
        fun displayImageOriginal(ctx: Context?, img: ImageView?, drawable: String?) {
            try {
                Glide.with(ctx!!).load(drawable).apply(
                    RequestOptions()
                        .placeholder(R.drawable.logo_transparent)
                        .error(R.drawable.logo_transparent)
                ).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does the same as the String overload, but for a drawable resource id.
         */
        @JvmStatic
        fun displayImageOriginal(ctx: Context?, img: ImageView?, drawable: Int) {
            try {
                Glide.with(ctx!!).load(drawable).apply(
                    RequestOptions()
                        .placeholder(R.drawable.logo_transparent)
                        .error(R.drawable.logo_transparent)
                ).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun isValidUrl(str: String): Boolean {
            return if (!TextUtils.isEmpty(str))
                Patterns.WEB_URL.matcher(str.lowercase(Locale.getDefault())).matches()
            else
                false
        }
        @JvmStatic
        fun toast(ctx: Context, msg: String?, type: Int) {
            Toast.makeText(ctx,msg,Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun capFirstLetter(str: String): String {
            var str = str
            if (str.isNotEmpty()) {
                str = str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1)
            }
            return str
        }

        @JvmStatic
        fun callDialer(context: Context, number: String?) {
            if (number != null && number.length > 2) {
                try {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(context, "Calling not supported.", Toast.LENGTH_SHORT)
                }

            }
        }

        @JvmStatic
        fun checkDateAndTime(time: String?, endtime: String?): Boolean {
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                val result: Boolean
                val date1: Date
                val date2: Date
                date1 = sdf.parse(time)
                date2 = sdf.parse(endtime)
                result = date1.before(date2)
                return result
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return false
        }

        @JvmStatic
        fun timeConversion24to12(time: String?): String? {
            var outTime: String? = null
            val displayFormat = java.text.SimpleDateFormat("hh:mm aa")
            val parseFormat = java.text.SimpleDateFormat("HH:mm")
            try {
                val date = parseFormat.parse(time)
                outTime = displayFormat.format(date)
            } catch (e: ParseException) {

                e.printStackTrace()
            }

            return outTime
        }

        @JvmStatic
        fun setSpinnerValue(context: Context?, spinner: AppCompatSpinner, spinnerArray: Array<String>) {

            val spinnerArrayAdapter = ArrayAdapter(context!!, R.layout.spinner_item, spinnerArray)
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            spinner.adapter = spinnerArrayAdapter

        }

        @JvmStatic
        fun setSpinnerValue(context: Context?, spinner: Spinner, spinnerArray: Array<String>) {

            val spinnerArrayAdapter = ArrayAdapter(context!!, R.layout.spinner_item, spinnerArray)
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            spinner.adapter = spinnerArrayAdapter
        }

        @JvmStatic
        fun getServerKey(context: Context?): String {
            var serverkey = ""
            try {
                serverkey = String(
                    Base64.decode("QUFBQXdULTNtVmc6QVBBOTFiRTlMNmRnc2s2WGRNNE9lUEMxdUNhSF9OVlkwNjV1MExPRzdOZ3hqeWRGbEk1NU1CaWZZSUNDNXlnZ0cxZUNnS1BuZ1Z3SFpMR18tUDdxMmNxbGlTMmhhTkRjTUlWd0QxTDRzTG14aDI1MWgtOVM2U1hkRDV1MTYzYW9aUWQ1ZElOdElIdjE=", Base64.DEFAULT),
                    Charset.forName("UTF-8")
                )
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return serverkey
        }

        @JvmStatic
        fun timeConversion12to24(twelveHoursTime: String?): String? {
            var outTime: String? = twelveHoursTime
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val parseFormat = SimpleDateFormat("hh:mm aa")
                    val displayFormat = SimpleDateFormat("HH:mm:ss")
                    val date = parseFormat.parse(twelveHoursTime)
                    outTime = displayFormat.format(date)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                outTime = null
            }

            return outTime
        }

        @JvmStatic
        fun compressImage(ctx: Context?, imagePath: String?): String {

            var scaledBitmap: Bitmap? = null

            val options = BitmapFactory.Options()

            //      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
            //      you try the use the bitmap here, you will get null.
            options.inJustDecodeBounds = true
            // With inJustDecodeBounds set, this returns null and only fills outWidth and
            // outHeight, which the sizing steps below depend on.
            var bmp = BitmapFactory.decodeFile(imagePath, options)

            var actualHeight = options.outHeight
            var actualWidth = options.outWidth

            //      max Height and width values of the compressed image is taken as 1280x1280

            var imgRatio = (actualWidth.toFloat() / actualHeight.toFloat())


            //      width and height values are set maintaining the aspect ratio of the image
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                // For a portrait image, the height is capped and the width scaled by the same
                // factor: 3000x4000 gives imgRatio 1280/4000 = 0.32, so the target is 960x1280.
                // Images already within 1280 on both sides keep their size.
                if (imgRatio < 1) {
                    imgRatio = maxHeight / actualHeight
                    actualWidth = (imgRatio * actualWidth).toInt()
                    actualHeight = maxHeight.toInt()
                } else if (imgRatio > 1) {
                    // For a landscape image, the width is capped instead: 4000x3000 becomes
                    // 1280x960.
                    imgRatio = maxWidth / actualWidth
                    actualHeight = (imgRatio * actualHeight).toInt()
                    actualWidth = maxWidth.toInt()
                } else {
                    // A square image larger than the bounds becomes exactly 1280x1280.
                    actualHeight = maxHeight.toInt()
                    actualWidth = maxWidth.toInt()

                }
            }

            //      setting inSampleSize value allows to load a scaled down version of the original image
            try {
                // If this throws, inSampleSize keeps its previous value and the full decode below
                // runs unscaled.
                options.inSampleSize = calculateInSampleSizeNew(options, actualWidth, actualHeight)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            //      inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false

            //      temporary storage used while decoding
            options.inTempStorage = ByteArray(16 * 1024)
            try {
                //          load the bitmap from its path
                bmp = BitmapFactory.decodeFile(imagePath, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()

            }

            try {
                // RGB_565 uses two bytes per pixel and has no alpha channel, so any transparency
                // is lost.
                scaledBitmap = Bitmap.createBitmap(
                    actualWidth,
                    actualHeight,
                    Bitmap.Config.RGB_565
                )
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }

            // After the full decode, options.outWidth and outHeight describe the subsampled bitmap
            // the decoder actually produced. These ratios therefore close the remaining gap to the
            // target size, whatever sampling the decoder applied.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f

            val scaleMatrix = Matrix()
            // The bitmap is drawn centered at the middle of the canvas, so scaling around that
            // same point makes it fill the target canvas exactly.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)

            val canvas = Canvas(scaledBitmap!!)
            canvas.setMatrix(scaleMatrix)
            canvas.drawBitmap(
                bmp!!,
                middleX - bmp.width / 2,
                middleY - bmp.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
            // Frees the decoded pixels; only the scaled copy is used from here on.
            bmp.recycle()

            //      check the rotation of the image and display it properly
            val exif: ExifInterface
            try {
                exif = ExifInterface(imagePath!!)

                // EXIF orientation 6, 3 and 8 turn into rotations of 90, 180 and 270 degrees. Any
                // other value, including the default 0, leaves the matrix as identity.
                val orientation = exif.getAttributeInt(
                    "Orientation", 0
                )
                val matrix = Matrix()
                if (orientation == 6) {
                    matrix.postRotate(90f)

                } else if (orientation == 3) {
                    matrix.postRotate(180f)

                } else if (orientation == 8) {
                    matrix.postRotate(270f)

                }
                // For a 90 or 270 degree rotation, the width and height of the result swap, so a
                // 960x1280 bitmap becomes 1280x960.
                scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix,
                    true
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }

            var out: FileOutputStream? = null
            val filename = getFilename(ctx!!)
            try {
                out = FileOutputStream(filename)
                // Writes a JPEG at quality 80. A FileNotFoundException is only printed, and the
                // path is still returned.
                scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 80, out)

            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return filename
        }

        @JvmStatic
        fun getFormattedDate(strDate: String?): String? {
            var dateStr = strDate
            try {
                if (strDate != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val fromUser = SimpleDateFormat("yyyy-MM-dd")
                    val myFormat = SimpleDateFormat("dd-MM-yyyy")
                    dateStr = myFormat.format(fromUser.parse(strDate))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                dateStr = ""
            }

            return dateStr
        }

        @JvmStatic
        fun calculateInSampleSizeNew(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1

            if (height > reqHeight || width > reqWidth) {
                //               start from the smaller of the height and width ratios
                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())

                inSampleSize = Math.min(heightRatio, widthRatio)
            }

            //          keep the decoded pixel count within twice the requested area
            val totalPixels = (width * height).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()

            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }

            return inSampleSize

        }

        @JvmStatic
        fun getDefaultPath(ctx: Context): String {
            // Installs an empty VmPolicy, which replaces any StrictMode VM checks for the whole
            // process.
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

            val folder = File(
                ctx.getExternalFilesDir(null).toString() + "/SampleServiceProvider/Files/"
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The returned path ends with "/", so callers can append a file name directly.
            return folder.absolutePath + "/"

        }

        @JvmStatic
        fun openWhatsAppConversationUsingUri(context: Context, numberWithCountryCode: String, message: String) {
            // The message is URL-encoded but the number is inserted as given. No handler for the
            // URI makes startActivity throw ActivityNotFoundException, which is not caught here.
            val uri = Uri.parse("https://api.whatsapp.com/send?phone=$numberWithCountryCode&text=${Uri.encode(message)}")
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(sendIntent)
        }

        @JvmStatic
        fun getOutputMediaFileAllImage(ctx: Context): File {
//            external sdcard folder
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            // Two folders are created, but the returned File is always inside the first one.
            val folder = File(
                ctx.getExternalFilesDir(null).toString() + "/MyCompany/Files/AllImage"
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val imageFolder = File(
                ctx.getExternalFilesDir(null).toString() + "/Android/data/" + ctx.applicationContext.packageName + "/Files/AllImage"
            )
            if (!imageFolder.exists()) {
                val wallpaperDirectory = File(
                        ctx.getExternalFilesDir(null).toString() + "/Android/data/" + ctx.applicationContext.packageName + "/Files/AllImage"
                )
                wallpaperDirectory.mkdirs()
            }
             // The name has one-second resolution, so two calls within the same second return the
             // same path. Only a File object is built; nothing is written to disk.
             val timeStamp = java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            return File(folder.path + File.separator + "IMAGE_" + timeStamp + ".jpg")
        }


        @JvmStatic
        fun displayImageBannerNoPlaceHolder(ctx: Context, img: ImageView?, url: String) {
            try {

                // Values starting with "@drawable/" are resolved to a resource id through
                // getIdentifier and loaded as that resource. Anything else is loaded as a URL with
                // DiskCacheStrategy.ALL, which caches both the source and the transformed image.
                if (url.startsWith("@drawable/")) {
                    Glide.with(ctx).load(ctx.resources.getIdentifier(url.trim { it <= ' ' }, null, ctx.packageName)).into(img!!)
                } else {
                    Glide.with(ctx).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(img!!)
                }


            } catch (e: Exception) {
                // Failures are only logged, under the tag "@@"; no placeholder or error image is
                // set.
                val message = e.message
                if (message != null) {
                    Log.e("@@", message)
                }
            }

        }
        @JvmStatic
        fun displayImageYourCompanyLogo(ctx: Context, img: ImageView?, url: String) {
            try {
                if (url.startsWith("@drawable/")) {
                    Glide.with(ctx).load(ctx.resources.getIdentifier(url.trim { it <= ' ' }, null, ctx.packageName)).into(img!!)
                } else {
                    Glide.with(ctx).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(img!!)
                }


            } catch (e: Exception) {
                val message = e.message
                if (message != null) {
                    Log.e("@@", message)
                }
            }

        }

        /**
         * The color argument is a color resource id, not a color int, because it goes through
         * resources.getColor.
         */
        fun setSystemBarColor(act: Activity, color: Int) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                val window = act.window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = act.resources.getColor(color, act.theme)
            }
        }
        @JvmStatic
        fun dpToPx(c: Context?, dp: Int): Int {
            val r = c?.resources
            return if(c != null) Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r?.getDisplayMetrics())) else 0
        }


        /**
         * Normalizes to a ten-digit number. Example: "+91 (98765) 43210" first loses its spaces,
         * then the -, (, ) and +, leaving "919876543210". Leading zeros are then dropped and the
         * last ten characters kept, giving "9876543210". The [^\d.] step keeps dots, so they can
         * remain in the result.
         */
        fun mobileNoValidation(str: String): String {
            var mNumber = ""
            if (!TextUtils.isEmpty(str)) {
                mNumber = str.replace("\\s+".toRegex(), "")
                mNumber = mNumber.replace("-", "")
                mNumber = mNumber.replace("(", "")
                mNumber = mNumber.replace(")", "")
                mNumber = mNumber.replace("+", "")
                mNumber = mNumber.replace("[^\\d.]".toRegex(), "")
                mNumber = mNumber.replaceFirst("^0*".toRegex(), "")
                mNumber = getLastCharacterFromString(mNumber, 10)
            }
            return mNumber
        }
        /**
         * Strings shorter than i characters are returned unchanged.
         */
        private fun getLastCharacterFromString(str: String, i: Int): String {
            var str = str
            if (TextUtils.isEmpty(str)) {
                str = ""
            } else if (str.length == i) {
                str = str
            } else if (str.length > i) {
                str = str.substring(str.length - i)
            }
            return str
        }

        fun isValidPhoneNumber(phoneNumber: CharSequence): Boolean {
            // An empty value is rejected before Patterns.PHONE is tried.
            return !TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches()
        }
        @JvmStatic
        fun displayImageBG(ctx: Context?, img: ImageView?, drawable: String?) {
            try {
                Glide.with(ctx!!).load(drawable).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun displayImage(ctx: Context?, img: ImageView?, url: String?) {
            try {
                // Uses banner_placeholder both while loading and on failure; displayImageBanner
                // behaves the same.
                Glide.with(ctx!!).load(url).apply(RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder)).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun displayImageServiceProvider(ctx: Context?, img: ImageView?, url: String?) {
            try {
                // Uses service_provider_place_holder while loading and on failure.
                Glide.with(ctx!!).load(url).apply(RequestOptions()
                        .placeholder(R.drawable.service_provider_place_holder)
                        .error(R.drawable.service_provider_place_holder))
                        .into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

        fun displayImageProfile(ctx: Context?, img: ImageView?, url: String?) {
            try {
                // Uses user_default while loading and on failure, as do displayImageProfileCir,
                // displayImageURL and displayImageURLImageView.
                Glide.with(ctx!!).load(url).apply(RequestOptions()
                                                        .placeholder(R.drawable.user_default)
                                                        .error(R.drawable.user_default))
                        .into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        @JvmStatic
        fun displayImageProfileCir(ctx: Context?, img: CircularImageView?, url: String?) {
            try {
                Glide.with(ctx!!).load(url).apply(RequestOptions()
                        .placeholder(R.drawable.user_default)
                        .error(R.drawable.user_default))
                        .into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        @JvmStatic
        fun displayImageBanner(ctx: Context?, img: ImageView?, url: String?) {
            try {
                Glide.with(ctx!!).load(url).apply(RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder)).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun displayImageURL(ctx: Context?, img: CircularImageView?, url: String?) {
            try {
                Glide.with(ctx!!).load(url).apply(RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default)).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun displayImageURLImageView(ctx: Context?, img: ImageView?, url: String?) {
            try {
                Glide.with(ctx!!).load(url).apply(RequestOptions().placeholder(R.drawable.user_default).error(R.drawable.user_default)).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        fun capitalize(capString: String?): String {
            // Rewrites each run of ASCII letters as one capital followed by lowercase, and leaves
            // other characters where they are, so "hELLO wORLD-x" becomes "Hello World-X". Without
            // UNICODE_CASE, non-ASCII letters are not matched and act as separators.
            val capBuffer = StringBuffer()
            if (capString == null || capString.length < 1) {
                return ""
            }
            val capMatcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(capString)
            while (capMatcher.find()) {
                capMatcher.appendReplacement(
                    capBuffer,
                    capMatcher.group(1).uppercase(Locale.ROOT) + capMatcher.group(2).lowercase(Locale.ROOT)
                )
            }
            return capMatcher.appendTail(capBuffer).toString()
        }

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            val inputManager = activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // only when a view has focus
            if (activity.currentFocus != null)
                inputManager.hideSoftInputFromWindow(activity.currentFocus!!
                                                             .windowToken, 0)
        }

        fun showSoftKeyboard(activity: Activity, v: View) {
            // Some view in the activity must have focus, but that view does not have to be v.
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // only when a view has focus
            if (activity.currentFocus != null) {
                inputManager.showSoftInput(v, 0) }
        }

        @JvmStatic
        fun hideSoftKeyboard(activity: Activity, v: View?) {
            if(v != null) {
                val inputManager = activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // only when a view has focus
                if (activity.currentFocus != null)
                    inputManager.hideSoftInputFromWindow(v
                                                                 .windowToken, 0)
            }
        }
        fun isValidGstNumber(zipCode: String?): Boolean {
            return zipCode?.let {
                // Expects 15 characters: 2 digits, 5 letters, 4 digits, 1 letter, 1 character from
                // 1-9 or a letter, a literal Z, then a digit or letter. CASE_INSENSITIVE also lets
                // lowercase letters and "z" pass, and a null value returns true.
                Pattern.compile("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z]{1}[1-9A-Z]{1}Z[0-9A-Z]{1}$", Pattern.CASE_INSENSITIVE).matcher(
                    zipCode
                ).matches()
            } ?: true
        }

        @JvmStatic
        fun isValidEmail(str: String): Boolean {
            return if (!TextUtils.isEmpty(str))
                // An empty string returns false; anything else is lowercased with Locale.ROOT
                // before matching.
                android.util.Patterns.EMAIL_ADDRESS.matcher(str.lowercase(Locale.ROOT)).matches()
            else
                false
        }

        @JvmStatic
        fun getOnlyDigits(s: String?): String {
            val pattern = Pattern.compile("[^0-9]")
            val matcher = pattern.matcher(s)
            return matcher.replaceAll("")
        }

        @JvmStatic
        fun getOutputMediaFile(ctx: Context): File {
//            external sdcard folder
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            val folder = File(
                ctx.getExternalFilesDir(null).toString() + "/SampleServiceProvider/Files/"
            )
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val imageFolder = File(
                ctx.getExternalFilesDir(null).toString() + "/Android/data/" + ctx.applicationContext.packageName + "/Files"
            )
            if (!imageFolder.exists()) {
                val wallpaperDirectory = File(
                    ctx.getExternalFilesDir(null).toString() + "/Android/data/" + ctx.applicationContext.packageName + "/Files"
                )
                wallpaperDirectory.mkdirs()
            }
            val timeStamp = java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
            return File(folder.path + File.separator + "IMAGE_" + timeStamp + ".jpg")
        }
        fun getFilename(ctx: Context): String {

            // Unlike the other path helpers, this one builds its folder under the external storage
            // root rather than getExternalFilesDir.
            val file = File(
                Environment.getExternalStorageDirectory().toString() + "/Android/data/" + ctx.applicationContext.packageName + "/Files/Compressed"
            )
            if (!file.exists()) {
                file.mkdirs()
            }

            // The millisecond timestamp makes clashes between successive calls unlikely; the file
            // itself is created later by compressImage.
            val uriString = file.absolutePath + "/" + "IMG_" + System.currentTimeMillis() + ".jpg"
            return uriString
        }

        fun timeCoversion12to24(twelveHoursTime: String?): String? {
            // A parse failure leaves outTime as null.
            val displayFormat = java.text.SimpleDateFormat("HH:mm:ss")
            val parseFormat = java.text.SimpleDateFormat("hh:mm aa")
            var outTime: String? = null
            try {
                val date = parseFormat.parse(twelveHoursTime)
                outTime = displayFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return outTime
        }


        fun formateMilliSeccond(milliseconds: Long):String {

            var finalTimerString = ""
            var secondsString = ""

            // Convert total duration into time
            val hours = (milliseconds / (1000 * 60 * 60)).toInt()
            val minutes = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()
            val seconds = (milliseconds % (1000 * 60 * 60) % (1000 * 60) / 1000).toInt()
            // Add hours if there
            if (hours > 0) {
                finalTimerString = "$hours:"
            }

            // Prepending 0 to seconds if it is one digit
            if (seconds < 10) {
                secondsString = "0$seconds"
            } else {
                secondsString = "" + seconds
            }

            finalTimerString = "$finalTimerString$minutes:$secondsString"

            // return timer string
            return finalTimerString

        }
        fun viewImageFromLatLong(ctx :Context,img: ImageView?, latLong:String){
            // Builds a static map image URL centered on latLong at zoom 15 and size 1000x400, with
            // a green marker labeled G at the same point. latLong is inserted without encoding,
            // and the value from getMapKey is appended as the key.
            val api = "https://maps.googleapis.com/maps/api/staticmap?center=" + latLong + "&zoom=15&size=1000x400&maptype=roadmap&markers=color:green%7Clabel:G%7C" + latLong + "&key=" + getMapKey()

            try {
                Glide.with(ctx).load(api).apply(RequestOptions().placeholder(R.drawable.banner_placeholder).error(R.drawable.banner_placeholder)).into(img!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        fun getCurrentDateTime():String{
            // Formats the current time as yyyy-MM-dd HH:mm:ss in the default locale and time zone.
            val sdf = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val currentDateandTime = sdf.format(Date())
            return currentDateandTime
        }
        fun getMapKey(): String {
            // Decodes a fixed Base64 string as UTF-8; the overload that takes a Context decodes
            // the same string.
            var serverkey = ""
            try {
                serverkey = String(Base64.decode("QUl6YVN5RGQ1amJZZDA4S2otWF9adTREQmh2Z1NNR0lrZXBBc0Jv", Base64.DEFAULT), Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return serverkey
        }

        @JvmStatic
        fun getMapKey(context: Context): String {
            var serverkey = ""
            try {
                serverkey = String(Base64.decode("QUl6YVN5RGQ1amJZZDA4S2otWF9adTREQmh2Z1NNR0lrZXBBc0Jv", Base64.DEFAULT), Charset.forName("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

            return serverkey
        }

    }
}
