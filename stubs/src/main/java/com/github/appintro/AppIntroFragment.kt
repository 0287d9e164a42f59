// Stand-in for AppIntro 6 (com.github.appintro:appintro, JitPack only, not served): the slide
// fragment, with only the createInstance arguments the app passes.
package com.github.appintro

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** One intro slide: title, image and description on a coloured background. */
class AppIntroFragment : Fragment() {

    val title: CharSequence? get() = requireArguments().getCharSequence(ARG_TITLE)
    val description: CharSequence? get() = requireArguments().getCharSequence(ARG_DESC)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val context = requireContext()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        val padding = (24 * resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        val background = args.getInt(ARG_BG_COLOR)
        if (background != 0) layout.setBackgroundColor(ContextCompat.getColor(context, background))

        val titleView = TextView(context)
        titleView.text = title
        titleView.textSize = 24f
        titleView.gravity = Gravity.CENTER
        val titleColor = args.getInt(ARG_TITLE_COLOR)
        if (titleColor != 0) titleView.setTextColor(ContextCompat.getColor(context, titleColor))
        layout.addView(titleView)

        val imageView = ImageView(context)
        val image = args.getInt(ARG_DRAWABLE)
        if (image != 0) imageView.setImageResource(image)
        val size = (200 * resources.displayMetrics.density).toInt()
        val imageParams = LinearLayout.LayoutParams(size, size)
        imageParams.topMargin = padding
        imageParams.bottomMargin = padding
        layout.addView(imageView, imageParams)

        val descriptionView = TextView(context)
        descriptionView.text = description
        descriptionView.gravity = Gravity.CENTER
        // The description takes the title colour here; AppIntro's own createInstance has a
        // separate descriptionColorRes for it, which this stub does not accept.
        if (titleColor != 0) descriptionView.setTextColor(ContextCompat.getColor(context, titleColor))
        layout.addView(descriptionView)
        return layout
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_DESC = "desc"
        private const val ARG_DRAWABLE = "drawable"
        private const val ARG_BG_COLOR = "bg_color"
        private const val ARG_TITLE_COLOR = "title_color"

        @JvmStatic
        fun createInstance(
            title: CharSequence? = null,
            description: CharSequence? = null,
            imageDrawable: Int = 0,
            backgroundColorRes: Int = 0,
            titleColorRes: Int = 0
        ): AppIntroFragment {
            val args = Bundle()
            args.putCharSequence(ARG_TITLE, title)
            args.putCharSequence(ARG_DESC, description)
            args.putInt(ARG_DRAWABLE, imageDrawable)
            args.putInt(ARG_BG_COLOR, backgroundColorRes)
            args.putInt(ARG_TITLE_COLOR, titleColorRes)
            val fragment = AppIntroFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
