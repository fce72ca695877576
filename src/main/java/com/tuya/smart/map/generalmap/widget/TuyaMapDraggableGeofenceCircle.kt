/*
 * Draws a geofence overlay centred in the view: a circle, a radius line from the centre to the
 * circle's right edge, a drag dot on that edge and a distance label above the line.
 * circleRightPoint is the shared state: onLayout derives every child's bounds from it, and the
 * ViewDragHelper callbacks move it as the dot is dragged. While dragging, radiusMeters is rescaled
 * by the ratio of the current pixel radius to the pixel radius at first layout, and that also
 * refreshes the label. On release the circle snaps back to its default pixel size, and
 * Callback.onAdjustMapZoom asks the host to rescale the map by the metres ratio. Touches that miss
 * the dot are not consumed.
 */
package com.tuya.smart.map.generalmap.widget

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.customview.widget.ViewDragHelper
import com.tuya.smart.android.common.utils.L
import com.tuya.smart.map.generalmap.R
import java.math.RoundingMode
import java.text.NumberFormat
import kotlin.math.max
import kotlin.math.min

class TuyaMapDraggableGeofenceCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Half the dot's side. onLayout makes the dot a square twice this size and centres it on the
     * circle's stroke line.
     */
    private val dragHandleRadius: Float by lazy { resources.getDimension(R.dimen.dp_8) }

    private val radiusLineHeight: Float by lazy {
        resources.getDimension(R.dimen.dp_4)
    }

    private val circleStrokeWidth: Float by lazy {
        resources.getDimension(R.dimen.dp_2)
    }

    /**
     * Formats the kilometre label with at most two decimals, half-up rounding and no grouping. For
     * example, 2500 m becomes 2.5, using the locale's decimal separator.
     */
    private val numberFormat by lazy {
        NumberFormat.getInstance().apply {
            maximumFractionDigits = 2
            roundingMode = RoundingMode.HALF_UP
            isGroupingUsed = false
        }
    }

    /**
     * The same Rect is reused for every hit-rect computation and is then passed to the
     * TouchDelegate.
     */
    private val dragHandleHitRect by lazy { Rect() }

    /**
     * 小圆点拖动的最小点击区域尺寸。
     */
    private val dragHandleMinimumTouchAreaSize by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_40)
    }

    /**
     * x = -1 means the view has not been laid out yet. The first onLayout replaces it and records
     * the default pixel radius.
     */
    private val circleRightPoint by lazy { Point(-1, -1) }
    private val radiusEndPoint by lazy { Point() }
    /**
     * Pixel radius from the first layout. It stays 0 until then, and while it is 0, dragging does
     * not change radiusMeters.
     */
    private var defaultCircleRadiusPixels = 0.0f
    /**
     * Metres at drag start. Both the live rescaling and the zoom ratio on release are measured
     * against this value.
     */
    private var radiusMetersOnDragStart = 0
    /**
     * The private setter rewrites the distance label on every assignment, including the clamped
     * value written on release.
     */
    private var radiusMeters = 0
        private set(value) {
            field = value
            updateRadiusDistance()
        }

    private fun updateRadiusDistance() {
        radiusDistanceView.text = formattedRadiusDistance()
    }

    private fun formattedRadiusDistance(): String {
        // Zero gives an empty label. Below 1000 the whole metres are shown with the metre unit,
        // for example 850. From 1000 up the value is shown in kilometres, so 1500 shows as 1.5
        // with the kilometre unit.
        if (radiusMeters == 0) return ""
        return if (radiusMeters < 1000) {
            val text = context.resources.getString(R.string.ty_map_geofence_radius_distance_unit_meter)
            "${radiusMeters}${text}"
        } else {
            val text =
                context.resources.getString(R.string.ty_map_geofence_radius_distance_unit_kilometer)
            "${numberFormat.format(radiusMeters / 1000.0f)}${text}"
        }
    }

    private val viewDragHelper: ViewDragHelper
    private lateinit var circleView: View
    private lateinit var radiusView: View
    private lateinit var dragHandleView: ImageView
    private lateinit var radiusDistanceView: TextView
    /**
     * Largest pixel radius the dot may be dragged to. It is recomputed in every onMeasure.
     */
    private var maxCircleRadius = 0f

    /**
     * 最小半径（米），不小于 MIN_RADIUS_METERS。
     */
    var minRadiusMeters: Int = MIN_RADIUS_METERS
    set(value) {
        field = if (value < MIN_RADIUS_METERS) {
            MIN_RADIUS_METERS
        } else {
            value
        }
    }

    /**
     * 圆半径终点（圆心右侧的点），可作为其他 UI 元素的参考点。
     */
    val circleRadiusEndPoint: Point
    get() {
        // Copies the value into a second Point so callers cannot move the internal one. The same
        // object is returned on each read and overwritten each time.
        radiusEndPoint.set(circleRightPoint.x, circleRightPoint.y)
        return radiusEndPoint
    }

    var circleRadiusMeters: Int
        get() = radiusMeters
        set(value) {
            // Clamps the value to the range from minRadiusMeters to MAX_RADIUS_METERS.
            val realRadius = if (value > MAX_RADIUS_METERS) MAX_RADIUS_METERS else if (value < minRadiusMeters) minRadiusMeters else value
            // scale is 1 only when the value was already in range. For example, 20000 gives 10000
            // / 20000 = 0.5.
            val scale = realRadius.toFloat() / value
            if (scale == 1.0f) {
                radiusMeters = realRadius
            } else {
                // An out-of-range value is not stored and radiusMeters keeps its previous value.
                // Instead the host is asked to zoom the map by the ratio.
                callback?.onAdjustMapZoom(scale)
            }
        }

    init {
        initViews(context)
        val dragCallback = object : ViewDragHelper.Callback() {

            // Only the dot can be captured, so the circle, line and label never start a drag.
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                return child == dragHandleView
            }

            override fun onViewPositionChanged(
                changedView: View,
                left: Int,
                top: Int,
                dx: Int,
                dy: Int,
            ) {
                // 调整圆半径点
                circleRightPoint.offset(dx, 0)
                // The next onLayout repositions the children from the moved point.
                requestLayout()
                if (defaultCircleRadiusPixels != 0.0f) {
                    val realCircleRadius = calculateCircleRadius()
                    // Example: default 270 px, 500 m at drag start, and the dot dragged to 405 px
                    // gives scale 1.5 and 750 m. The result is truncated toward zero and is not
                    // clamped until release.
                    val scale = realCircleRadius / defaultCircleRadiusPixels
                    val realRadiusMeters = (radiusMetersOnDragStart * scale).toInt()
                    radiusMeters = realRadiusMeters
                }
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int,
            ): Int {
                // The left bound puts the dot's centre on the circle centre, which is zero radius.
                // The right bound is the dot position that onLayout computes for maxCircleRadius.
                val leftBoundary = width / 2.0f - dragHandleRadius
                val rightBoundary =
                    width / 2.0f + maxCircleRadius - circleStrokeWidth / 2.0f - dragHandleRadius
                return min(max(left, leftBoundary.toInt()), rightBoundary.toInt())
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                circleView.setBackgroundResource(R.drawable.ty_map_geofence_circle_selected_background)
                // Snapshot used by onViewPositionChanged during the drag and by onViewReleased.
                radiusMetersOnDragStart = radiusMeters
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                circleView.setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
                // Returns the circle to its default pixel size. The zoom requested below makes
                // that same on-screen size stand for the new radius.
                resetCircleRightPoint()
                requestLayout()
                // The dot has moved back, so its enlarged touch area is recomputed after layout.
                expandDragHandleTouchArea()
                val realRadiusMeters = if (radiusMeters <= MAX_RADIUS_METERS) {
                    if (radiusMeters < minRadiusMeters) {
                        minRadiusMeters
                    } else {
                        radiusMeters
                    }
                } else {
                    MAX_RADIUS_METERS
                }
                radiusMeters = realRadiusMeters
                // If the radius did not change, no zoom is requested.
                if (radiusMeters == radiusMetersOnDragStart) {
                    return
                }

                // Example: 500 m at start and 750 m now gives 1.5. A drag past the maximum is
                // clamped first, so a drag from 500 to 12000 gives 10000 / 500 = 20.
                val scale = radiusMeters.toFloat() / radiusMetersOnDragStart
                callback?.onAdjustMapZoom(scale)
            }
        }

        viewDragHelper = ViewDragHelper.create(this, dragCallback)
    }

    private fun initViews(context: Context) {
        // 初始化圆view
        val circleView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_circle_background)
        }
        addView(circleView)
        this.circleView = circleView

        // 初始化半径view
        val radiusView = View(context).apply {
            setBackgroundResource(R.drawable.ty_map_geofence_radius_background)
        }
        addView(radiusView)
        this.radiusView = radiusView

        // 初始化小圆点view
        val dragHandleView = ImageView(context).apply {
            setImageResource(R.drawable.ty_map_geofence_drag_dot_background)
        }
        addView(dragHandleView)
        this.dragHandleView = dragHandleView
        // The work is posted, so it runs after the first layout has given the dot its bounds.
        expandDragHandleTouchArea()

        // 初始化半径距离文案view
        val radiusDistanceView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ty_theme_dimen_t1))
            setTextColor(ContextCompat.getColor(context, R.color.ty_theme_color_m4))
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(radiusDistanceView)
        this.radiusDistanceView = radiusDistanceView
    }

    /**
     * Intercepts only once ViewDragHelper decides a drag should start.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Consumes the event only when it lies on the captured dot, so other touches fall through
        // to the views below.
        return viewDragHelper.isCapturedViewUnder(event.x.toInt(), event.y.toInt())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 半径文案最大为父布局的大小
        radiusDistanceView.measure(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.AT_MOST)
        )
        // When the view is wider than tall, the radius is limited to half the height. Otherwise it
        // is half the width minus the dot radius. For example, 1080 × 1600 px with a 24 px dot
        // gives 516 px.
        maxCircleRadius = if (measuredWidth > measuredHeight) {
            measuredHeight / 2.0f
        } else {
            measuredWidth / 2.0f - dragHandleRadius
        }
    }

    private fun calculateCircleRadius(): Float {
        // The pixel radius is the distance from the view's horizontal centre to
        // circleRightPoint.x.
        return circleRightPoint.x - width / 2.0f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // On the first layout only, places the point at the default radius and keeps that radius
        // as the baseline for metre scaling.
        if (circleRightPoint.x == -1) {
            resetCircleRightPoint()
            defaultCircleRadiusPixels = calculateCircleRadius()
        }
        val circleRadius = calculateCircleRadius()
        // 调整小圆点布局
        val left =
            width / 2.0f + circleRadius - circleStrokeWidth / 2.0f - dragHandleRadius
        val top = (height / 2.0f - dragHandleRadius).toInt()
        val right = (left + dragHandleRadius * 2).toInt()
        val bottom = (top + dragHandleRadius * 2).toInt()
        L.d(TAG, "Adjust drag handle layout：[$left, $top, $right, $bottom]")
        dragHandleView.layout(left.toInt(), top, right, bottom)
        // 调整圆 View 布局
        val cLeft = (width / 2.0f - circleRadius).toInt()
        val cTop = (height / 2.0f - circleRadius).toInt()
        val cRight =  cLeft + (circleRadius * 2).toInt()
        val cBottom = cTop + (circleRadius * 2).toInt()
        circleView.layout(cLeft, cTop, cRight, cBottom)
        // 调整半径 View 布局
        val rLeft = (cLeft + circleRadius).toInt()
        val rTop = (cTop + circleRadius - radiusLineHeight / 2.0f).toInt()
        val rRight = cRight
        val rBottom = (rTop + radiusLineHeight).toInt()
        radiusView.layout(rLeft, rTop, rRight, rBottom)
        // 调整半径文案,在半径线的中间的上方
        radiusDistanceView.run {
            // The label is centred halfway between the circle centre and the dot's left edge, with
            // its bottom on the line's top. Here left is the dot's left computed above, which
            // shadows the parameter.
            val textLeft = (rLeft + (left - rLeft) / 2.0f - measuredWidth / 2.0f).toInt()
            val textTop = rTop - measuredHeight
            val textRight = textLeft + measuredWidth
            val textBottom = rTop
            radiusDistanceView.layout(textLeft, textTop, textRight, textBottom)
        }
    }

    private fun expandDragHandleTouchArea() {
        dragHandleView.run {
            // Deferred with post so that getHitRect sees the bounds from the pending layout.
            this@TuyaMapDraggableGeofenceCircle.post {
                doExpandDragHandleTouchArea(this)
            }
        }
    }

    private fun doExpandDragHandleTouchArea(handleView: View) {
        handleView.getHitRect(dragHandleHitRect)
        L.d(TAG, "Adjust drag handle hit rect：$dragHandleHitRect")
        var adjusted = false
        // 计算小圆点点击区域
        if (dragHandleHitRect.width() < dragHandleMinimumTouchAreaSize) {
            L.d(TAG, "Width of drag handle hit rect is not ok")
            val exSizeInPixels =
                ((dragHandleMinimumTouchAreaSize - dragHandleHitRect.width()) / 2.0f).toInt()
            L.d(TAG, "Expanding size of hit rect for left and right are：$exSizeInPixels px")
            dragHandleHitRect.left -= exSizeInPixels
            dragHandleHitRect.right += exSizeInPixels
            adjusted = true
        }
        if (dragHandleHitRect.height() < dragHandleMinimumTouchAreaSize) {
            L.d(TAG, "Height of drag handle hit rect is not ok")
            val exSizeInPixels =
                ((dragHandleMinimumTouchAreaSize - dragHandleHitRect.height()) / 2.0f).toInt()
            L.d(TAG, "Expanding size of hit rect for top and bottom are：$exSizeInPixels px")
            dragHandleHitRect.top -= exSizeInPixels
            dragHandleHitRect.bottom += exSizeInPixels
            adjusted = true
        }

        // The dot is already large enough, so any previous delegate is removed and touches use the
        // dot's own bounds.
        if (!adjusted) {
            touchDelegate = null
            return
        }
        L.d(TAG, "Drag handle hit rect is adjusted to：$dragHandleHitRect")
        // Installed on this layout, so touches inside the enlarged rectangle are forwarded to the
        // dot.
        touchDelegate = TouchDelegate(dragHandleHitRect, handleView)
    }

    private fun resetCircleRightPoint() {
        // The default radius is a quarter of the smaller side. For example, 1080 × 1600 px gives x
        // = 540 + 270 = 810 and a 270 px radius. y is the vertical centre.
        circleRightPoint.x = (width / 2.0f + (if (width > height) height / 2.0f else width / 2.0f) / 2.0f).toInt()
        circleRightPoint.y = height / 2
    }

    var callback: Callback? = null

    /**
     * distanceRatio is the new radius divided by the old radius, in metres.
     */
    interface Callback {
        // 调整地图缩放比例
        fun onAdjustMapZoom(distanceRatio: Float)
    }

    companion object {

        private const val TAG = "TuyaMapDraggableGeofenceCircle"
        /**
         * Acts as the floor for minRadiusMeters, and MAX_RADIUS_METERS below is the upper limit
         * whenever this class clamps the radius.
         */
        private const val MIN_RADIUS_METERS = 50
        private const val MAX_RADIUS_METERS = 10000
    }
}
