package kotlin.sequences

/**
 * Returns a sequence containing all elements except first [n] elements.
 *
 * @throws IllegalArgumentException if [n] is negative.
 */
public fun <T> Sequence<T>.drop(n: Int): Sequence<T> {
    require(n >= 0) { "Requested element count $n is less than zero." }
    // Dropping zero elements returns this same sequence, so no wrapper is added.
    return if (n == 0) this else{
        // A drop/take sequence applies the drop itself instead of being wrapped again.
        if (this is DropTakeSequence<T>)
            this.drop(n)
        else
            DropSequence(this, n)
    }
}
/**
 * Returns a sequence containing only elements matching the given [predicate].
 */
public fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
    return FilteringSequence(this, true, predicate)
}
/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element in the original sequence.
 */
public fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    return TransformingSequence(this, transform)
}

/**
 * Returns a sequence containing all elements of the original sequence and then all elements of the given [elements] sequence.
 */
public operator fun <T> Sequence<T>.plus(elements: Sequence<T>): Sequence<T> {
    // Nothing is read until iteration; then this sequence is read fully, followed by elements.
    return sequenceOf(this, elements).flatten()
}

/**
 * Returns a read-only [List] containing all elements of this sequence.
 */
public fun <T> Sequence<T>.toList(): List<T> = toMutableList().optimizeReadOnlyList()
/**
 * Returns a [MutableList] filled with all elements of this sequence.
 */
public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    return toCollection(ArrayList<T>())
}
