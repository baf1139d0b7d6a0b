/*
 * Holds one param-type and param-value pair, which JAXB reads and writes straight into the two
 * fields. Equality, hashing and the text form each visit the same two fields in propOrder order
 * and hand every value to a jaxb2-commons strategy. The no-argument equals, hashCode and toString
 * supply the library's JAXB strategy singletons and null locators, then delegate to the
 * strategy-taking overloads.
 */
package com.telderen.pof.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * One init-param entry of init-params, with an unnamed type. Fields are bound directly, in
 * propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramType",
    "paramValue"
})
public class InitParam
    implements Equals, HashCode, ToString
{

    // Both are kept as plain strings, such as int and {type-id}. Nothing here resolves the type or
    // substitutes the value, and either is null when its element is absent.
    @XmlElement(name = "param-type")
    protected String paramType;
    @XmlElement(name = "param-value")
    protected String paramValue;

    public String getParamType() {
        return paramType;
    }

    // Stores the reference as given, with no checks; a null leaves the param-type element out when
    // JAXB writes the object.
    public void setParamType(String value) {
        this.paramType = value;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String value) {
        this.paramValue = value;
    }

    // Compares paramType and then paramValue, stopping at the first difference. A null argument
    // fails the instanceof test.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // The type test comes first, so a subclass instance can still compare equal, and anything
        // else returns false before any field is read.
        if (!(object instanceof InitParam)) {
            return false;
        }
        // Identity shortcut, reached only once the type test has passed.
        if (this == object) {
            return true;
        }
        final InitParam that = ((InitParam) object);
        {
            String lhsParamType;
            lhsParamType = this.getParamType();
            String rhsParamType;
            rhsParamType = that.getParamType();
            // LocatorUtils.property only records the path to the field for the strategy; whether
            // two nulls match is left to the strategy.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "paramType", lhsParamType), LocatorUtils.property(thatLocator, "paramType", rhsParamType), lhsParamType, rhsParamType)) {
                return false;
            }
        }
        {
            String lhsParamValue;
            lhsParamValue = this.getParamValue();
            String rhsParamValue;
            rhsParamValue = that.getParamValue();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "paramValue", lhsParamValue), LocatorUtils.property(thatLocator, "paramValue", rhsParamValue), lhsParamValue, rhsParamValue)) {
                return false;
            }
        }
        return true;
    }

    // Null root locators are enough here because the locators only label paths; the shared
    // JAXBEqualsStrategy decides the comparison.
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Uses the same two fields in the same order as equals.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // Starts at 1 and folds each field into the running value through the strategy, so
        // swapping the two blocks would change the hash without changing equality.
        int currentHashCode = 1;
        {
            String theParamType;
            theParamType = this.getParamType();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "paramType", theParamType), currentHashCode, theParamType);
        }
        {
            String theParamValue;
            theParamValue = this.getParamValue();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "paramValue", theParamValue), currentHashCode, theParamValue);
        }
        return currentHashCode;
    }

    public int hashCode() {
        // Uses the same fields as equals with the matching JAXB strategy, so objects that compare
        // equal get the same hash.
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // The whole text comes from append, so the format is set by JAXBToStringStrategy rather than
    // by this class.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps the fields between the strategy's start and end markers and returns the same buffer it
    // was given, so calls can be chained.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Labels use the Java field names paramType and paramValue, not the XML element names, giving
    // text such as paramValue={type-id}.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theParamType;
            theParamType = this.getParamType();
            strategy.appendField(locator, this, "paramType", buffer, theParamType);
        }
        {
            String theParamValue;
            theParamValue = this.getParamValue();
            strategy.appendField(locator, this, "paramValue", buffer, theParamValue);
        }
        return buffer;
    }
}
