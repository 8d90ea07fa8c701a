/*
 * Turns a Java Stream into a Kotlin coroutine Flow through consumeAsFlow, so the resulting flow
 * can be collected only once.
 */
package flow;

import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.stream.StreamKt;

import androidx.annotation.NonNull;

public final class StreamFlows {
    @NonNull
    public static final <T> Flow<T> toFlow(@NonNull Stream<T> stream) {
        return StreamKt.consumeAsFlow(stream);
    }
}
