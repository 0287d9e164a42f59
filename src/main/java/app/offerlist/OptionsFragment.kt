/*
 * Builds an options screen from a layout whose required children are checked before a binding is
 * created, then fills a list of selectable rows and wires click listeners onto a fixed grid of
 * option views and a clear button. Row titles come from a string-array resource, and the row
 * marked selected comes from an int in SharedPreferences under a key passed in the fragment
 * arguments. The same preferences store holds "frag", which showSelectedFragment uses to choose
 * which page fills the parent's main_offers_fragment container, and "store", which decides whether
 * the clear button shows. onCreateView must succeed before onViewCreated, styleOptionViews or
 * tintTextView run, because all three read binding.
 */
package app.offerlist

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.commit
import app.dispatch2.ClearClickListener
import app.base.BaseFragment
import app.core.AppContainer
import app.core.ViewLookup
import app.binding.OptionsBinding
import app.pagemain.DefaultPageFragment
import app.pageone.PageOneFragment
import app.pagetwo.PageTwoFragment
import app.pagethree.PageThreeFragment

class OptionsFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView once every required child is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OptionsBinding
    /**
     * Taken from AppContainer when the fragment is constructed and shared by every method here for
     * the "frag", "store" and per-key index values.
     */
    @JvmField
    val prefs: SharedPreferences = AppContainer.prefs

    /**
     * Maps the stored "frag" value to a page: 0 to DefaultPageFragment, 1 to PageOneFragment, 2 to
     * PageTwoFragment, 3 to PageThreeFragment; any other value commits nothing and leaves the
     * container as it was. Each call replaces the container with a new fragment instance.
     */
    fun showSelectedFragment() {
        val fragmentTag = prefs.getInt("frag", 0)
        when (fragmentTag) {
            0 -> parentFragmentManager.commit {
                replace(R.id.main_offers_fragment, DefaultPageFragment())
            }
            1 -> parentFragmentManager.commit {
                replace(R.id.main_offers_fragment, PageOneFragment())
            }
            2 -> parentFragmentManager.commit {
                replace(R.id.main_offers_fragment, PageTwoFragment())
            }
            3 -> parentFragmentManager.commit {
                replace(R.id.main_offers_fragment, PageThreeFragment())
            }
        }
    }

    /**
     * Applies the highlighted look: black first compound drawable and text, and a background tint
     * of R.color.background; this is the reverse of the white, untinted look that styleOptionViews
     * sets.
     */
    fun tintTextView(textView: TextView) {
        textView.compoundDrawables[0].setTint(resources.getColor(android.R.color.black))
        textView.setTextColor(resources.getColor(android.R.color.black))
        textView.background.setTint(resources.getColor(R.color.background))
    }

    /**
     * Resets all nine grid options to the plain look: white first compound drawable and text, with
     * the background tint list cleared. The views are looked up through binding.root, not through
     * the parameter.
     */
    fun styleOptionViews(view: View) {
        val option2: TextView = (binding.root as FrameLayout).findViewById(R.id.option2)
        option2.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option2.setTextColor(resources.getColor(R.color.white))
        option2.background.setTintList(null)

        val option3: TextView = (binding.root as FrameLayout).findViewById(R.id.option3)
        option3.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option3.setTextColor(resources.getColor(R.color.white))
        option3.background.setTintList(null)

        val option4: TextView = (binding.root as FrameLayout).findViewById(R.id.option4)
        option4.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option4.setTextColor(resources.getColor(R.color.white))
        option4.background.setTintList(null)

        val option5: TextView = (binding.root as FrameLayout).findViewById(R.id.option5)
        option5.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option5.setTextColor(resources.getColor(R.color.white))
        option5.background.setTintList(null)

        val option6: TextView = (binding.root as FrameLayout).findViewById(R.id.option6)
        option6.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option6.setTextColor(resources.getColor(R.color.white))
        option6.background.setTintList(null)

        val option7: TextView = (binding.root as FrameLayout).findViewById(R.id.option7)
        option7.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option7.setTextColor(resources.getColor(R.color.white))
        option7.background.setTintList(null)

        val option8: TextView = (binding.root as FrameLayout).findViewById(R.id.option8)
        option8.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option8.setTextColor(resources.getColor(R.color.white))
        option8.background.setTintList(null)

        val option9: TextView = (binding.root as FrameLayout).findViewById(R.id.option9)
        option9.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option9.setTextColor(resources.getColor(R.color.white))
        option9.background.setTintList(null)

        val option0: TextView = (binding.root as FrameLayout).findViewById(R.id.option0)
        option0.compoundDrawables[0].setTint(resources.getColor(R.color.white))
        option0.setTextColor(resources.getColor(R.color.white))
        option0.background.setTintList(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_options, container, false)
        // Required children are checked in order; the first missing id is reported
        var missingId = R.id.btn_clear_pref
        if (ViewLookup.findChildView<TextView>(view, R.id.btn_clear_pref) != null) {
            missingId = R.id.options_layout
            val optionsLayout = ViewLookup.findChildView<LinearLayout>(view, R.id.options_layout)
            if (optionsLayout != null) {
                missingId = R.id.options_grid
                if (ViewLookup.findChildView<GridLayout>(view, R.id.options_grid) != null) {
                    missingId = R.id.option2
                    if (ViewLookup.findChildView<TextView>(view, R.id.option2) != null) {
                        missingId = R.id.option3
                        if (ViewLookup.findChildView<TextView>(view, R.id.option3) != null) {
                            missingId = R.id.option4
                            if (ViewLookup.findChildView<TextView>(view, R.id.option4) != null) {
                                missingId = R.id.option5
                                if (ViewLookup.findChildView<TextView>(view, R.id.option5) != null) {
                                    missingId = R.id.option6
                                    if (ViewLookup.findChildView<TextView>(view, R.id.option6) != null) {
                                        missingId = R.id.option7
                                        if (ViewLookup.findChildView<TextView>(view, R.id.option7) != null) {
                                            missingId = R.id.option8
                                            if (ViewLookup.findChildView<TextView>(view, R.id.option8) != null) {
                                                missingId = R.id.option9
                                                if (ViewLookup.findChildView<TextView>(view, R.id.option9) != null) {
                                                    missingId = R.id.option0
                                                    if (ViewLookup.findChildView<TextView>(view, R.id.option0) != null) {
                                                        // Reached only when all thirteen lookups succeed;
                                                        // the layout root must be a FrameLayout or this cast
                                                        // throws ClassCastException.
                                                        binding = OptionsBinding(20, view as FrameLayout, optionsLayout, false)
                                                        return binding.root as FrameLayout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null, so missingId holds the first absent id. For
        // example, with options_grid absent, missingId was set to options_grid just before its
        // check and the message names it; getResourceName gives the "package:id/name" form.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException when no arguments were set; "items" must
        // hold an Int string-array resource id and "key" a String, or the casts throw.
        val args = requireArguments()
        val resources = requireContext().resources
        val items = resources.getStringArray(args.get("items") as Int)
        val itemType = args.get("key") as String
        // The stored index selects the row; with no stored value the first row (index 0) is
        // selected.
        val activeIndex = prefs.getInt(itemType, 0)

        items.forEachIndexed { index, title ->
            val itemView = LayoutInflater.from(requireContext())
                .inflate(R.layout.option_item, binding.root as FrameLayout, false)
            val itemText = ViewLookup.findChildView<TextView>(itemView, R.id.item_text)
            if (itemText == null) {
                val resourceName = itemView.resources.getResourceName(R.id.item_text)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // option_item's root must be a LinearLayout or this cast throws.
            val item = itemView as LinearLayout
            itemText.text = title
            // Exactly one row is selected when activeIndex is in range. For items ["A","B","C"]
            // and a stored 1, only "B" is selected; a stored 5 selects none.
            item.isSelected = index == activeIndex
            // Each row's listener carries the preference key and its own index, so a click can
            // identify which row to store.
            item.setOnClickListener(SortOptionClickListener(this,itemType,index))
            (binding.optionsLayout as LinearLayout).addView(item)
        }

        val button = (binding.root as FrameLayout).findViewById<TextView>(R.id.btn_clear_pref)
        // The clear button gets the fragment, the value 3 and the button view itself.
        button.setOnClickListener(ClearClickListener(this, 3, button))

        val option2: TextView = (binding.root as FrameLayout).findViewById(R.id.option2)
        // Options option2 through option8 pass their own digit as the code.
        option2.setOnClickListener(StoreOptionClickListener(this, option2, button, 2))

        val option3: TextView = (binding.root as FrameLayout).findViewById(R.id.option3)
        option3.setOnClickListener(StoreOptionClickListener(this, option3, button, 3))

        val option4: TextView = (binding.root as FrameLayout).findViewById(R.id.option4)
        option4.setOnClickListener(StoreOptionClickListener(this, option4, button, 4))

        val option5: TextView = (binding.root as FrameLayout).findViewById(R.id.option5)
        option5.setOnClickListener(StoreOptionClickListener(this, option5, button, 5))

        val option6: TextView = (binding.root as FrameLayout).findViewById(R.id.option6)
        option6.setOnClickListener(StoreOptionClickListener(this, option6, button, 6))

        val option7: TextView = (binding.root as FrameLayout).findViewById(R.id.option7)
        option7.setOnClickListener(StoreOptionClickListener(this, option7, button, 7))

        val option8: TextView = (binding.root as FrameLayout).findViewById(R.id.option8)
        option8.setOnClickListener(StoreOptionClickListener(this, option8, button, 8))

        val option9: TextView = (binding.root as FrameLayout).findViewById(R.id.option9)
        // Here the code does not follow the id: option9 passes 0 and option0 passes 1.
        option9.setOnClickListener(StoreOptionClickListener(this, option9, button, 0))

        val option0: TextView = (binding.root as FrameLayout).findViewById(R.id.option0)
        option0.setOnClickListener(StoreOptionClickListener(this,option0,button,1))

        val storeName = prefs.getString("store","")
        // Same view as button above, looked up again by the same id.
        val clearButton = (binding.root as FrameLayout).findViewById<TextView>(R.id.btn_clear_pref)
        // A non-empty "store" value shows the clear button; the default empty string hides it with
        // GONE, so it takes no space in the layout.
        if (!storeName.equals("")) {
            clearButton.visibility = View.VISIBLE
        } else {
            clearButton.visibility = View.GONE
        }
    }
}
