package com.ui.analytics.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.ui.analytics.crash.NullValueException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.immutables.value.Generated;

@Generated(from = "TraceResponse", generator = "Immutables")
public final class TraceResponseBuilder
        
{
    private final List<Integer> errors = new ArrayList<>();
    public final TraceResponseBuilder addError(int element)
    {
        errors.add(element);
        return this;
    }
    public final TraceResponseBuilder addErrors(int... elements)
    {
        for (int element : elements)
        {
            errors.add(element);
        }
        return this;
    }
    public final TraceResponseBuilder addAllErrors(Iterable<Integer> elements)
    {
        for (Integer element : elements)
        {
            errors.add(requireNonNullElement(element, "errors element"));
        }
        return this;
    }
    public TraceResponse build()
    {
        return new ImmutableTraceResponse(unmodifiableCopy(true, errors));
    }
    /**
     * An immutable implementation of {@link TraceResponse}.
     * <p>
     * Use {@link TraceResponseBuilder} for creating this instance.
     */
    @Generated(from = "TraceResponse", generator = "Immutables")
    static final class ImmutableTraceResponse
            implements TraceResponse
    {
        private final List<Integer> errors;
        private ImmutableTraceResponse(
                List<Integer> errors)
        {
            this.errors = errors;
        }
        @JsonProperty("errors")
        @Override
        public List<Integer> errors()
        {
            return errors;
        }
        /**
         * Copy the current immutable object with elements that replace the content of {@link TraceResponse#errors() errors}.
         *
         * @param elements The elements to set
         * @return A modified copy of {@code this} object
         */
        public final ImmutableTraceResponse withErrors(int... elements)
        {
            List<Integer> wrappedList = new ArrayList<>(elements.length);
            for (int element : elements)
            {
                wrappedList.add(element);
            }
            return new ImmutableTraceResponse(unmodifiableCopy(false, wrappedList));
        }
        /**
         * Copy the current immutable object by setting a value for the {@link TraceResponse#errors() errors} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         * @param elements A new elements for errors
         * @return A modified copy of {@code this} object
         */
        public final ImmutableTraceResponse withErrors(Iterable<Integer> elements)
        {
            if (this.errors == elements) return this;
            return new ImmutableTraceResponse(unmodifiableCopy(false, copyOf(elements, true, false)));
        }
        /**
         * This instance is equal to all instances of {@code ImmutableTraceResponse} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(java.lang.Object another)
        {
            if (this == another) return true;
            return another instanceof ImmutableTraceResponse
                    && equalTo(0, (ImmutableTraceResponse) another);
        }
        private boolean equalTo(int synthetic, ImmutableTraceResponse another)
        {
            return errors.equals(another.errors);
        }
        /**
         * Computes a hash code from attributes: {@code errors}.
         * @return hashCode value
         */
        @Override
        public int hashCode()
        {
            int h = 5381;
            h += (h << 5) + errors.hashCode();
            return h;
        }
        /**
         * Prints the immutable value {@code TraceResponse} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString()
        {
            return "TraceResponse{"
                    + "errors=" + errors
                    + "}";
        }
        /**
         * Utility type used to correctly read immutable object from JSON representation.
         * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
         */
        @Deprecated
        @JsonDeserialize
        @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
        @Generated(from = "TraceResponse", generator = "Immutables")
        static final class TraceResponseJson
                implements TraceResponse
        {
            List<Integer> errors = Collections.emptyList();
            TraceResponseJson()
            {
            }
            @JsonProperty("errors")
            public void setErrors(List<Integer> errors)
            {
                this.errors = errors;
            }
            @Override
            public List<Integer> errors()
            {
                throw new UnsupportedOperationException();
            }
        }
        /**
         * @param json A JSON-bind instance
         * @return A properly instantiated {@code ImmutableTraceResponse}
         * @deprecated This is an instance creator for the <em>Jackson</em>-binding, not for the direct use
         */
        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableTraceResponse fromJson(TraceResponseJson json)
        {
            TraceResponseBuilder builder = new TraceResponseBuilder();
            if (json.errors != null)
            {
                builder.addAllErrors(json.errors);
            }
            return (ImmutableTraceResponse) builder.build();
        }
        /**
         * Creates an immutable copy of a {@link TraceResponse} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable TraceResponse instance
         */
        public static TraceResponse from(TraceResponse instance)
        {
            if (instance instanceof ImmutableTraceResponse)
            {
                return instance;
            }
            return new TraceResponseBuilder()
                    .addAllErrors(instance.errors())
                    .build();
        }
    }
    private static <T> T requireNonNullElement(T object, String message)
    {
        if (object == null) throw new NullValueException(message);
        return object;
    }
    private static <T> List<T> copyOf(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls)
    {
        ArrayList<T> list;
        if (iterable instanceof Collection<?>)
        {
            int size = ((Collection<?>) iterable).size();
            if (size == 0) return Collections.emptyList();
            list = new ArrayList<>(size);
        }
        else
        {
            list = new ArrayList<>();
        }
        for (T element : iterable)
        {
            if (skipNulls && element == null) continue;
            if (checkNulls) requireNonNullElement(element, "element");
            list.add(element);
        }
        return list;
    }
    private static <T> List<T> unmodifiableCopy(boolean clone, List<T> list)
    {
        switch (list.size())
        {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                if (clone) return Collections.unmodifiableList(new ArrayList<>(list));
                if (list instanceof ArrayList) ((ArrayList<T>) list).trimToSize();
                return Collections.unmodifiableList(list);
        }
    }
}
