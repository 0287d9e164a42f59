// Stand-in for AppIntro 6 (com.github.appintro:appintro, JitPack only, not served): an activity
// that shows its slides one after another with Skip and Next/Done buttons, and asks for the
// permissions tied to a slide when the user moves on from it. Only the members the app calls.
package com.github.appintro

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

abstract class AppIntro : AppCompatActivity() {
    private val slides = ArrayList<Fragment>()
    private val permissionSlides = HashMap<Int, Array<String>>()
    private var position = 0
    private lateinit var skipButton: Button
    private lateinit var nextButton: Button

    /** Index of the slide on screen. */
    val currentSlide: Int get() = position

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = savedInstanceState?.getInt(STATE_POSITION) ?: 0
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val container = FrameLayout(this)
        container.id = CONTAINER_ID
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        skipButton = Button(this)
        skipButton.text = "Skip"
        skipButton.setOnClickListener { onSkipPressed(currentFragment()) }
        nextButton = Button(this)
        nextButton.setOnClickListener { goToNextSlide() }
        bar.addView(skipButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(nextButton, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(bar)
        setContentView(root)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (slides.isNotEmpty()) showSlide(position.coerceAtMost(slides.size - 1))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, position)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
    }

    /** The permissions are asked when the user leaves slide [slideNumber] (counted from 1). */
    fun askForPermissions(permissions: Array<String>, slideNumber: Int, required: Boolean = true) {
        // A required permission would keep the user on the slide until granted; the app asks for
        // none that way, so only the request itself is kept.
        permissionSlides[slideNumber] = permissions
    }

    protected open fun onSkipPressed(currentFragment: Fragment?) {}

    protected open fun onDonePressed(currentFragment: Fragment?) {}

    /** Next on the last slide is Done. */
    fun goToNextSlide() {
        val permissions = permissionSlides.remove(position + 1)
        if (permissions != null && permissions.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST)
        }
        if (position + 1 < slides.size) showSlide(position + 1) else onDonePressed(currentFragment())
    }

    private fun currentFragment(): Fragment? = slides.getOrNull(position)

    private fun showSlide(index: Int) {
        position = index
        supportFragmentManager.beginTransaction().replace(CONTAINER_ID, slides[index]).commitNow()
        nextButton.text = if (index == slides.size - 1) "Done" else "Next"
    }

    private companion object {
        const val CONTAINER_ID = 0x00a1_0001
        const val PERMISSIONS_REQUEST = 1
        const val STATE_POSITION = "appintro_position"
    }
}
