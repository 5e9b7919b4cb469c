package app.xml.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import app.util.CommonUtils

class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    /** Bitfield indicating the set of config changes this parser cares about. */
    var config = 0

    /** Reusable float data holder. */
    val buffer = org.bouncycastle.jcajce.util.a_2(6, false)

    init {
        buffer.b = FloatArray(64)
    }

    /**
     * Return a float value for the specified attribute index
     * @param a the parsed attributes
     * @param name the name of the attribute in the XML resource we are looking for
     * @param index the index of the attribute in the parsed attributes to read from
     * @param defaultValue the value to return if the attribute is not defined or cannot be read
     * @return the float at the requested index, or defaultValue if there was no definition
     * of the specified attribute name
     */
    fun readFloat(
        a: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // The name is checked against the raw XML first, so an attribute missing from the tag
        // yields defaultValue whatever the TypedArray holds at index.
        val hasAttr = CommonUtils.hasAttribute(xmlParser, name)
        val value = if (hasAttr) a.getFloat(index, defaultValue) else defaultValue
        // Configuration bits are merged even when the default is returned.
        addConfig(a.changingConfigurations)

        return value
    }

    fun addConfig(configChanges: Int) {
        config = config or configChanges
    }

    /**
     * Equality and hashCode include config, which readFloat keeps growing, so an instance held in
     * a hash-based collection can stop matching its bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidVectorParser) return false
        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
