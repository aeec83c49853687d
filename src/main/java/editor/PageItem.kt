package editor

import android.view.View
import android.view.ViewGroup
import elements.PageTag

/** One page of the editor: its placed elements and [scale], view pixels per PDF point. */
class Page(val index: Int, val scale: Float) {
    val elements: MutableList<PageTag?> = mutableListOf()
}

/** A page together with the view that shows it. */
class PageRef(private val page: Page?, private val pageView: ViewGroup?) {
    fun getPage(): Page? = page

    fun getPageView(): ViewGroup? = pageView

    /** Redraws the page after its elements changed. */
    fun update() {
        pageView?.invalidate()
    }
}

/** An element's view on a page (its tag is the element's [PageTag]). */
class PageItem(val view: View?, val pageRef: PageRef?)
