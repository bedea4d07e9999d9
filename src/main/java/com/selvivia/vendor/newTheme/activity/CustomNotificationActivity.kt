/*
 * Shows one notification in detail from its launching intent: title, description, time and an
 * optional image, all read from extras. The image card is shown only when the "img" extra is
 * non-empty and lacks "default_noti", and tapping that image opens it in an ImageViewFragment
 * dialog. After setup it asks the home screen held in Delegate to refresh its menu and profile
 * data.
 */
package com.selvivia.vendor.newTheme.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selvivia.vendor.databinding.ActivityCustomNotificationBinding
import com.selvivia.vendor.fragment.ImageViewFragment
import com.selvivia.vendor.utils.Delegate
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools

class CustomNotificationActivity : AppCompatActivity() {

    lateinit var id: ActivityCustomNotificationBinding
    lateinit var preferenceManager: PreferenceManager
    /**
     * Assigned only when the intent carries extras.
     */
    lateinit var imageUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityCustomNotificationBinding.inflate(layoutInflater)
        setContentView(id.root)
        preferenceManager = PreferenceManager(this)

        if (intent.extras != null) {
            // Any extras bundle must include "img"; the !! throws without it.
            imageUrl = intent.getStringExtra("img")!!
            if (imageUrl != "") {
                // For example, a non-empty URL containing "default_noti" hides the card, while any
                // other non-empty URL shows and loads it.
                if (!imageUrl.contains("default_noti")) {
                    id.cardImage.visibility = View.VISIBLE
                    Tools.displayImageBanner(this, id.imgUrl, imageUrl)
                    val urlString = intent.getStringExtra("img")
                    id.imgUrl.setOnClickListener {
                        val fragment = ImageViewFragment(urlString!!)
                        fragment.show(supportFragmentManager, "dialogPop")
                    }
                } else
                    id.cardImage.visibility = View.GONE
            } else {
                id.cardImage.visibility = View.GONE
            }
            // A missing extra gives null, which leaves the TextView empty.
            id.tvTitle.text = intent.getStringExtra("title")
            id.tvDesc.text = intent.getStringExtra("desc")
            id.tvTime.text = intent.getStringExtra("time")
        }
        // Set whether or not extras were present, so the screen can always be closed.
        id.imgBack.setOnClickListener { finish() }


        try {
            // Safe calls skip the refresh when no home activity is held; any exception is printed
            // and ignored so this screen still opens.
            Delegate.HomePageNewActivity?.setMenu()
            Delegate.HomePageNewActivity?.callProfileData(false)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }
}
