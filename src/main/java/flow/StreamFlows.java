package flow;

import java.util.stream.Stream;

import flow.FlowSource;

import annotations.NonNull2;

public final class StreamFlows {
    @NonNull2
    public static final <T> FlowSource<T> toFlow(@NonNull2 Stream<T> stream) {
        return new StreamFlow<>(stream);
    }
}
