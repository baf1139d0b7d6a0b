/*
 * Describes a serializer as a required class name plus optional init-params, bound by JAXB to the
 * named schema type serializer-type. The root config's default serializer and each user type's
 * serializer both use this shape. Equality, hashing and text output walk the two fields in the
 * same order through jaxb2-basics strategies. The Object overrides supply default strategies and
 * null locators.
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
 * A named type with no XmlRootElement, so it has no element name of its own and is bound as a
 * child element of an enclosing object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serializer-type", propOrder = {
    "className",
    "initParams"
})
public class SerializerType
    implements Equals, HashCode, ToString
{

    // Required in the schema only; the field is a plain String and stays null until it is set.
    @XmlElement(name = "class-name", required = true)
    protected String className;
    // Optional, and null when the element is omitted from the document.
    @XmlElement(name = "init-params")
    protected InitParams initParams;

    public SerializerType() {
        super();
    }

    // Keeps the given references as they are, with no null checks.
    public SerializerType(String className, InitParams initParams) {
        super();
        this.className = className;
        this.initParams = initParams;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public InitParams getInitParams() {
        return initParams;
    }

    public void setInitParams(InitParams value) {
        this.initParams = value;
    }

    // Returns false at the first field that differs, checking className before initParams. A null
    // argument fails the instanceof test before the identity check is reached.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof SerializerType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final SerializerType that = ((SerializerType) object);
        {
            String lhsClassName;
            lhsClassName = this.getClassName();
            String rhsClassName;
            rhsClassName = that.getClassName();
            // Both values, including null, go to the strategy with a locator for the className
            // property, so a mismatch can be traced to this field.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "className", lhsClassName), LocatorUtils.property(thatLocator, "className", rhsClassName), lhsClassName, rhsClassName)) {
                return false;
            }
        }
        {
            InitParams lhsInitParams;
            lhsInitParams = this.getInitParams();
            InitParams rhsInitParams;
            rhsInitParams = that.getInitParams();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "initParams", lhsInitParams), LocatorUtils.property(thatLocator, "initParams", rhsInitParams), lhsInitParams, rhsInitParams)) {
                return false;
            }
        }
        return true;
    }

    // Uses the shared JAXB strategy with null locators, so two serializers bound from identical
    // XML compare equal.
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Starts from 1 and folds className and then initParams through the strategy, matching the
    // fields and order of equals so that equal instances hash alike.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            String theClassName;
            theClassName = this.getClassName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "className", theClassName), currentHashCode, theClassName);
        }
        {
            InitParams theInitParams;
            theInitParams = this.getInitParams();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "initParams", theInitParams), currentHashCode, theInitParams);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Formats into a fresh buffer; append can be called directly to write into a builder shared
    // with a parent object.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps the fields in the strategy's start and end markers and returns the same buffer so that
    // callers can chain.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theClassName;
            theClassName = this.getClassName();
            strategy.appendField(locator, this, "className", buffer, theClassName);
        }
        {
            InitParams theInitParams;
            theInitParams = this.getInitParams();
            strategy.appendField(locator, this, "initParams", buffer, theInitParams);
        }
        return buffer;
    }

    // Changes this instance and returns it for chaining; no copy is made.
    public SerializerType withClassName(String value) {
        setClassName(value);
        return this;
    }

    public SerializerType withInitParams(InitParams value) {
        setInitParams(value);
        return this;
    }
}
