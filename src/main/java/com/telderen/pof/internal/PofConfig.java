/*
 * Holds the root pof-config document as a JAXB-bound object. It contains a required user-type
 * list, three optional Boolean switches and an optional default serializer. JAXB fills the
 * protected fields directly when unmarshalling and writes them in propOrder when marshalling.
 * Equality, hash codes and text output all walk the same five fields in the same order through
 * jaxb2-basics strategies. The locator-taking methods do that work, and the plain Object overrides
 * only supply a default strategy and a null root locator. Setters and with-methods change this
 * instance in place.
 */
package com.telderen.pof.internal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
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
 * FIELD access makes JAXB read and write the fields below directly rather than through the getters
 * and setters, so logic added to a setter will not run during unmarshalling. propOrder fixes the
 * child element order on output and must name every bound field, so a new field has to be added
 * here as well as to equals, hashCode and appendFields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "userTypeList",
    "allowInterfaces",
    "allowSubclasses",
    "enableReferences",
    "defaultSerializer"
})
@XmlRootElement(name = "pof-config")
public class PofConfig
    implements Equals, HashCode, ToString
{

    // Marked required in the schema, but nothing in this class rejects null, and a
    // default-constructed instance holds null until it is set.
    @XmlElement(name = "user-type-list", required = true)
    protected UserTypeList userTypeList;
    // Wrapper Booleans rather than primitives, so an absent element stays null and can be told
    // apart from an explicit false. Callers that unbox the is-getters must handle null.
    @XmlElement(name = "allow-interfaces")
    protected Boolean allowInterfaces;
    @XmlElement(name = "allow-subclasses")
    protected Boolean allowSubclasses;
    @XmlElement(name = "enable-references")
    protected Boolean enableReferences;
    // Uses the same SerializerType shape as a user type's serializer and is null when the element
    // is omitted.
    @XmlElement(name = "default-serializer")
    protected SerializerType defaultSerializer;

    // JAXB needs this no-arg constructor to create the root before it fills the fields.
    public PofConfig() {
        super();
    }

    // Stores each argument reference as given, with no copies or null checks, so any of the five
    // may be null.
    public PofConfig(UserTypeList userTypeList, Boolean allowInterfaces, Boolean allowSubclasses, Boolean enableReferences, SerializerType defaultSerializer) {
        super();
        this.userTypeList = userTypeList;
        this.allowInterfaces = allowInterfaces;
        this.allowSubclasses = allowSubclasses;
        this.enableReferences = enableReferences;
        this.defaultSerializer = defaultSerializer;
    }

    public UserTypeList getUserTypeList() {
        return userTypeList;
    }

    public void setUserTypeList(UserTypeList value) {
        this.userTypeList = value;
    }

    // Returns the wrapper, which may be null despite the boolean-style is prefix.
    public Boolean isAllowInterfaces() {
        return allowInterfaces;
    }

    public void setAllowInterfaces(Boolean value) {
        this.allowInterfaces = value;
    }

    public Boolean isAllowSubclasses() {
        return allowSubclasses;
    }

    public void setAllowSubclasses(Boolean value) {
        this.allowSubclasses = value;
    }

    public Boolean isEnableReferences() {
        return enableReferences;
    }

    public void setEnableReferences(Boolean value) {
        this.enableReferences = value;
    }

    public SerializerType getDefaultSerializer() {
        return defaultSerializer;
    }

    public void setDefaultSerializer(SerializerType value) {
        this.defaultSerializer = value;
    }

    // Compares field by field through the supplied strategy and returns false at the first
    // mismatch, in the order userTypeList, allowInterfaces, allowSubclasses, enableReferences,
    // defaultSerializer. The locators record the property path so a strategy can report where two
    // trees diverge, and they are null at the top level.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // This runs before the identity check, so a null argument returns false here. instanceof
        // also admits subclasses of PofConfig.
        if (!(object instanceof PofConfig)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final PofConfig that = ((PofConfig) object);
        {
            UserTypeList lhsUserTypeList;
            lhsUserTypeList = this.getUserTypeList();
            UserTypeList rhsUserTypeList;
            rhsUserTypeList = that.getUserTypeList();
            // The nested list is handed to the strategy together with a locator for the
            // userTypeList property, so how deeply it is compared depends on that strategy.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "userTypeList", lhsUserTypeList), LocatorUtils.property(thatLocator, "userTypeList", rhsUserTypeList), lhsUserTypeList, rhsUserTypeList)) {
                return false;
            }
        }
        {
            Boolean lhsAllowInterfaces;
            lhsAllowInterfaces = this.isAllowInterfaces();
            Boolean rhsAllowInterfaces;
            rhsAllowInterfaces = that.isAllowInterfaces();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "allowInterfaces", lhsAllowInterfaces), LocatorUtils.property(thatLocator, "allowInterfaces", rhsAllowInterfaces), lhsAllowInterfaces, rhsAllowInterfaces)) {
                return false;
            }
        }
        {
            Boolean lhsAllowSubclasses;
            lhsAllowSubclasses = this.isAllowSubclasses();
            Boolean rhsAllowSubclasses;
            rhsAllowSubclasses = that.isAllowSubclasses();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "allowSubclasses", lhsAllowSubclasses), LocatorUtils.property(thatLocator, "allowSubclasses", rhsAllowSubclasses), lhsAllowSubclasses, rhsAllowSubclasses)) {
                return false;
            }
        }
        {
            Boolean lhsEnableReferences;
            lhsEnableReferences = this.isEnableReferences();
            Boolean rhsEnableReferences;
            rhsEnableReferences = that.isEnableReferences();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "enableReferences", lhsEnableReferences), LocatorUtils.property(thatLocator, "enableReferences", rhsEnableReferences), lhsEnableReferences, rhsEnableReferences)) {
                return false;
            }
        }
        {
            SerializerType lhsDefaultSerializer;
            lhsDefaultSerializer = this.getDefaultSerializer();
            SerializerType rhsDefaultSerializer;
            rhsDefaultSerializer = that.getDefaultSerializer();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "defaultSerializer", lhsDefaultSerializer), LocatorUtils.property(thatLocator, "defaultSerializer", rhsDefaultSerializer), lhsDefaultSerializer, rhsDefaultSerializer)) {
                return false;
            }
        }
        return true;
    }

    // Delegates with the shared JAXB strategy and null locators, so two configs unmarshalled
    // separately from the same content compare equal.
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Seeds the hash with 1 and folds each field in the same order as equals, passing the running
    // value into the strategy each time. Dropping or adding a field here without changing equals
    // to match would break the rule that equal objects share a hash code.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            UserTypeList theUserTypeList;
            theUserTypeList = this.getUserTypeList();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "userTypeList", theUserTypeList), currentHashCode, theUserTypeList);
        }
        {
            Boolean theAllowInterfaces;
            theAllowInterfaces = this.isAllowInterfaces();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "allowInterfaces", theAllowInterfaces), currentHashCode, theAllowInterfaces);
        }
        {
            Boolean theAllowSubclasses;
            theAllowSubclasses = this.isAllowSubclasses();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "allowSubclasses", theAllowSubclasses), currentHashCode, theAllowSubclasses);
        }
        {
            Boolean theEnableReferences;
            theEnableReferences = this.isEnableReferences();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "enableReferences", theEnableReferences), currentHashCode, theEnableReferences);
        }
        {
            SerializerType theDefaultSerializer;
            theDefaultSerializer = this.getDefaultSerializer();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "defaultSerializer", theDefaultSerializer), currentHashCode, theDefaultSerializer);
        }
        return currentHashCode;
    }

    // Must stay consistent with equals(Object): both use the JAXB strategies and cover the same
    // five fields.
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Builds the text in a fresh buffer with a null root locator; the strategy decides the exact
    // format.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps the field output in the strategy's start and end markers and returns the same buffer,
    // so one builder can collect output for nested objects.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends fields in the same order as equals and hashCode, including null values, which the
    // strategy receives as they are.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            UserTypeList theUserTypeList;
            theUserTypeList = this.getUserTypeList();
            strategy.appendField(locator, this, "userTypeList", buffer, theUserTypeList);
        }
        {
            Boolean theAllowInterfaces;
            theAllowInterfaces = this.isAllowInterfaces();
            strategy.appendField(locator, this, "allowInterfaces", buffer, theAllowInterfaces);
        }
        {
            Boolean theAllowSubclasses;
            theAllowSubclasses = this.isAllowSubclasses();
            strategy.appendField(locator, this, "allowSubclasses", buffer, theAllowSubclasses);
        }
        {
            Boolean theEnableReferences;
            theEnableReferences = this.isEnableReferences();
            strategy.appendField(locator, this, "enableReferences", buffer, theEnableReferences);
        }
        {
            SerializerType theDefaultSerializer;
            theDefaultSerializer = this.getDefaultSerializer();
            strategy.appendField(locator, this, "defaultSerializer", buffer, theDefaultSerializer);
        }
        return buffer;
    }

    // Fluent variant that changes this instance and returns it, so a chain builds up one mutable
    // object rather than copies.
    public PofConfig withUserTypeList(UserTypeList value) {
        setUserTypeList(value);
        return this;
    }

    public PofConfig withAllowInterfaces(Boolean value) {
        setAllowInterfaces(value);
        return this;
    }

    public PofConfig withAllowSubclasses(Boolean value) {
        setAllowSubclasses(value);
        return this;
    }

    public PofConfig withEnableReferences(Boolean value) {
        setEnableReferences(value);
        return this;
    }

    public PofConfig withDefaultSerializer(SerializerType value) {
        setDefaultSerializer(value);
        return this;
    }
}
