/*
 * Draws a horizontal row of five star images whose fill follows a float rating, and lets a tap set
 * a whole-number rating. Star size, spacing, padding and whether taps are accepted are read once
 * from XML attributes in init, before the first build. Every rating change, from setRating or a
 * tap, rebuilds all star views through setNumStars, which asks getStarImage for each star's
 * drawable; only a tap notifies the listener.
 */
package by.brimedex.edostavka.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import by.brimedex.edostavka.R
import by.brimedex.edostavka.extensions.roundToDecimalPlaces

class CustomRatingView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var rating = 0f
    private var ratingChangeListener: OnRatingChangeListener? = null

    private var numStars = 5
    private val starIconFilled = R.drawable.ic_star_filled
    private val starIconEmpty = R.drawable.ic_star_empty
    /**
     * These defaults are raw pixels, since they are passed straight in as getDimensionPixelSize
     * fallbacks.
     */
    private var starSize = 24
    private var starSpacing = 8
    private var isUserInteractionEnabled = true
    private var starPadding = 0

    init {
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingView)
        starSize = typedArray.getDimensionPixelSize(R.styleable.CustomRatingView_starSize, starSize)
        starSpacing = typedArray.getDimensionPixelSize(R.styleable.CustomRatingView_starSpacing, starSpacing)
        starPadding = typedArray.getDimensionPixelSize(R.styleable.CustomRatingView_starPadding, 0)
        isUserInteractionEnabled = typedArray.getBoolean(R.styleable.CustomRatingView_isUserInteractionEnabled, true)
        typedArray.recycle()
        // Builds the stars only after the attributes are read, so they get the configured size,
        // spacing and padding.
        setNumStars(numStars)
    }

    /**
     * Removes and recreates every child, so each call rebuilds the whole row with fresh drawables
     * and click listeners.
     */
    private fun setNumStars(numStars: Int) {
        this.numStars = numStars
        removeAllViews()

        for (i in 0 until numStars) {
            val starImageView = ImageView(context)
            val params = LayoutParams(starSize, starSize).apply {
                // Spacing goes only to the right of each star except the last: five stars give
                // four gaps.
                setMargins(0, 0, if (i < numStars - 1) starSpacing else 0, 0)
            }
            starImageView.layoutParams = params
            starImageView.setPadding(starPadding, starPadding, starPadding, starPadding)

            starImageView.adjustViewBounds = true
            starImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val starImageResource = getStarImage(i)
            starImageView.setImageResource(starImageResource)
            starImageView.setOnClickListener { onStarClicked(i) }
            addView(starImageView)
        }
    }

    private fun onStarClicked(position: Int) {
        if (isUserInteractionEnabled) {
            // A tap on the third star (position 2) sets rating to 3.0, so the tapped star and all
            // before it become filled.
            rating = (position + 1).toFloat()
            setNumStars(numStars)
            ratingChangeListener?.onRatingChanged(rating)
        }
    }

    /**
     * Uses the part of the rating that falls on this star: for rating 3.7, positions 0 to 2 give
     * at least 1.0 and are filled, position 3 gives about 0.7 and takes the seventy-percent icon,
     * and position 4 gives a negative value and stays empty.
     */
    private fun getStarImage(position: Int): Int {
        return when {
            (rating - position).toDouble()
                .roundToDecimalPlaces() >= 1.0 -> starIconFilled
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.9 ->
                R.drawable.ic_star_filled_ninty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.8 ->
                R.drawable.ic_star_filled_eighty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.7 ->
                R.drawable.ic_star_filled_seventy_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.6 ->
                R.drawable.ic_star_filled_sixty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.5 ->
                R.drawable.ic_star_filled_fifty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.4 ->
                R.drawable.ic_star_filled_forty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.3 ->
                R.drawable.ic_star_filled_third_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.2 ->
                R.drawable.ic_star_filled_twenty_percent
            (rating - position).toDouble().roundToDecimalPlaces() >= 0.1 ->
                R.drawable.ic_star_filled_ten_percent
            else -> starIconEmpty
        }
    }

    fun getRating(): Float = rating

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        ratingChangeListener = listener
    }

    /**
     * Redraws without calling the listener and without clamping, so values above numStars just
     * fill every star.
     */
    fun setRating(rating: Float) {
        this.rating = rating
        setNumStars(numStars)
    }

    fun setUserInteractionEnabled(userInteractionEnabled: Boolean) {
        this.isUserInteractionEnabled = userInteractionEnabled
    }

    fun interface OnRatingChangeListener {
        fun onRatingChanged(rating: Float)
    }
}
