// Stand-in for the maker's runtime (not fetched): only the members this client's files call,
// written from those calls. Reading and writing JSON is handed to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/**
 * The stub writes and reads JSON through one jackson-core generator or parser per object, so a
 * single JsonSerializer instance acts as the struct, list and map writer at once. Its output is
 * only complete after toByteArray flushes it. Each struct read gets a JsonFieldIterator, which
 * passes primitive reads to the same JsonDeserializer, so the two share one parser position and
 * one pending token.
 */
public class JsonSerialName(public val name: String) : FieldTrait

/**
 * On an object descriptor: a key to pass over as if it were not there.
 */
public class IgnoreKey(public val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val json = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { json.writeStartObject() }

    override fun endStruct(): Unit = json.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = json.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, serializeValue: Serializer.() -> Unit) {
        json.writeFieldName(descriptor.serialName)
        serializeValue()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeArrayFieldStart(descriptor.serialName)
        block()
        json.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        json.writeObjectFieldStart(descriptor.serialName)
        block()
        json.writeEndObject()
    }

    override fun serializeString(value: String): Unit = json.writeString(value)

    override fun entry(key: String, value: String): Unit = json.writeStringField(key, value)

    public fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document as a stream. Lists and maps are read by this object itself; each struct
 * gets its own field iterator that knows the struct's descriptor. A value token that has been
 * looked at but not yet consumed is "pending".
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = factory.createParser(payload)
    private var pending = false
    private var currentKey = ""

    private fun take(): JsonToken? = if (pending) parser.currentToken().also { pending = false } else parser.nextToken()

    private fun take(expected: JsonToken) {
        val token = take()
        if (token != expected) throw DeserializationException("expected $expected but found $token")
    }

    private fun peek(): JsonToken? = parser.nextToken().also { pending = true }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        take(JsonToken.START_OBJECT)
        return JsonFieldIterator(this, descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { take(JsonToken.START_ARRAY) }

    override fun beginMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { take(JsonToken.START_OBJECT) }

    internal fun nextFieldIndex(descriptor: SdkObjectDescriptor): Int? {
        while (true) {
            val token = parser.nextToken()
            if (token == JsonToken.END_OBJECT) return null
            if (token != JsonToken.FIELD_NAME) throw DeserializationException("expected a field name but found $token")
            val name = parser.currentName()
            // A field whose value is null is read as absent, and so is an ignored key.
            if (peek() == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                skipValue()
                continue
            }
            return descriptor.fields.firstOrNull { f -> f.traits.any { it is JsonSerialName && it.name == name } }?.index ?: descriptor.fields.size
        }
    }

    internal fun skipValue() {
        take()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        pending = false
        return false
    }

    override fun hasNextEntry(): Boolean {
        val token = parser.nextToken()
        if (token == JsonToken.END_OBJECT) return false
        currentKey = parser.currentName()
        peek()
        return true
    }

    override fun key(): String = currentKey

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        take(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeLong(): Long {
        take(JsonToken.VALUE_NUMBER_INT)
        return parser.longValue
    }

    override fun deserializeDouble(): Double {
        val token = take()
        if (token != JsonToken.VALUE_NUMBER_FLOAT && token != JsonToken.VALUE_NUMBER_INT) throw DeserializationException("expected a number but found $token")
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean {
        val token = take()
        if (token != JsonToken.VALUE_TRUE && token != JsonToken.VALUE_FALSE) throw DeserializationException("expected a boolean but found $token")
        return token == JsonToken.VALUE_TRUE
    }

    override fun deserializeInstant(format: TimestampFormat): Instant = when (format) {
        TimestampFormat.ISO_8601 -> Instant.fromIso8601(deserializeString())
    }

    override fun deserializeNull(): Nothing? {
        take(JsonToken.VALUE_NULL)
        return null
    }
}

private class JsonFieldIterator(private val json: JsonDeserializer, private val descriptor: SdkObjectDescriptor) :
    Deserializer.FieldIterator,
    Deserializer.PrimitiveDeserializer by json {
    override fun findNextFieldIndex(): Int? = json.nextFieldIndex(descriptor)

    override fun skipValue(): Unit = json.skipValue()
}
