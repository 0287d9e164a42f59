package app.flows

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow operators of the offer lists, picked by [type]. 1: the ad manager's ad lists as native ads;
 * 3: the latest values of the flows in [source] (offers, ads, sync state) combined by [target].
 */
class FlowOperator(private val source: Any, private val type: Int, private val target: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any type other than 1 takes the combine branch, which expects source to hold exactly
        // three flows.
        when (type) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (source as Flow<List<*>>).collect { ads -> collector.emit(ads.filterIsInstance<NativeAd>()) }
            }
            else -> {
                // combine emits nothing until each of the three flows has emitted once; values
                // comes in the order of source.
                @Suppress("UNCHECKED_CAST")
                val combiner = target as suspend (Any?, Any?, Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                combine((source as Array<Flow<Any?>>).asList()) { values -> combiner(values[0], values[1], values[2]) }
                    .collect(collector)
            }
        }
    }
}
