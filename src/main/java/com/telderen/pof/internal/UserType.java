/*
 * Represents one user-type entry that maps an optional non-negative type id to a required class
 * name and, optionally, its own serializer. It can also be marshalled on its own as a user-type
 * root element. JAXB binds the three fields directly in the order typeId, className, serializer.
 * Equality, hashing and text output cover the same three fields in that order through jaxb2-basics
 * strategies; the locator-taking methods do the work and the Object overrides delegate with
 * default strategies and null locators. Setters and the fluent with-methods change the instance in
 * place.
 */
package com.telderen.pof.internal;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 * An anonymous type that still has its own root element name, so an instance can be marshalled or
 * unmarshalled directly as a user-type element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "typeId",
    "className",
    "serializer"
})
@XmlRootElement(name = "user-type")
public class UserType
    implements Equals, HashCode, ToString
{

    // The schema type limits XML values to zero or more, but the BigInteger setter does no range
    // check, so a negative value set in Java is kept as given. Using BigInteger means a large id
    // cannot overflow.
    @XmlElement(name = "type-id")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger typeId;
    @XmlElement(name = "class-name", required = true)
    protected String className;
    // Has no XmlElement annotation, but with FIELD access JAXB still binds it, using the field
    // name serializer as the element name. It is optional and null when absent.
    protected SerializerType serializer;

    public UserType() {
        super();
    }

    // Assigns the three references directly, with no range or null validation.
    public UserType(BigInteger typeId, String className, SerializerType serializer) {
        super();
        this.typeId = typeId;
        this.className = className;
        this.serializer = serializer;
    }

    public BigInteger getTypeId() {
        return typeId;
    }

    public void setTypeId(BigInteger value) {
        this.typeId = value;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String value) {
        this.className = value;
    }

    public SerializerType getSerializer() {
        return serializer;
    }

    public void setSerializer(SerializerType value) {
        this.serializer = value;
    }

    // Compares typeId, then className, then serializer, returning false at the first difference.
    // The nested SerializerType goes to the strategy with a locator for the serializer property.
    // For example, two entries with type id 1000 and the same class name, one of which has no
    // serializer, get past the first two checks and fail at the third.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Placed before the identity check, so null and non-UserType arguments return false;
        // subclasses pass.
        if (!(object instanceof UserType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final UserType that = ((UserType) object);
        {
            BigInteger lhsTypeId;
            lhsTypeId = this.getTypeId();
            BigInteger rhsTypeId;
            rhsTypeId = that.getTypeId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "typeId", lhsTypeId), LocatorUtils.property(thatLocator, "typeId", rhsTypeId), lhsTypeId, rhsTypeId)) {
                return false;
            }
        }
        {
            String lhsClassName;
            lhsClassName = this.getClassName();
            String rhsClassName;
            rhsClassName = that.getClassName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "className", lhsClassName), LocatorUtils.property(thatLocator, "className", rhsClassName), lhsClassName, rhsClassName)) {
                return false;
            }
        }
        {
            SerializerType lhsSerializer;
            lhsSerializer = this.getSerializer();
            SerializerType rhsSerializer;
            rhsSerializer = that.getSerializer();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "serializer", lhsSerializer), LocatorUtils.property(thatLocator, "serializer", rhsSerializer), lhsSerializer, rhsSerializer)) {
                return false;
            }
        }
        return true;
    }

    // Uses the shared default strategy with null locators, so two entries bound from identical XML
    // compare equal.
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Folds from an initial 1 through the strategy in the same order as equals. Keeping the fields
    // and order identical to equals is what makes equal entries produce equal hashes.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            BigInteger theTypeId;
            theTypeId = this.getTypeId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "typeId", theTypeId), currentHashCode, theTypeId);
        }
        {
            String theClassName;
            theClassName = this.getClassName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "className", theClassName), currentHashCode, theClassName);
        }
        {
            SerializerType theSerializer;
            theSerializer = this.getSerializer();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "serializer", theSerializer), currentHashCode, theSerializer);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Formats into a fresh buffer; append can also be called directly to write into a shared
    // builder.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Writes every field, including nulls, in the same order as the other methods, so the text
    // lines up with what equals compares.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            BigInteger theTypeId;
            theTypeId = this.getTypeId();
            strategy.appendField(locator, this, "typeId", buffer, theTypeId);
        }
        {
            String theClassName;
            theClassName = this.getClassName();
            strategy.appendField(locator, this, "className", buffer, theClassName);
        }
        {
            SerializerType theSerializer;
            theSerializer = this.getSerializer();
            strategy.appendField(locator, this, "serializer", buffer, theSerializer);
        }
        return buffer;
    }

    // Fluent setter that changes and returns this instance, so values set in a chain all land on
    // one shared object.
    public UserType withTypeId(BigInteger value) {
        setTypeId(value);
        return this;
    }

    public UserType withClassName(String value) {
        setClassName(value);
        return this;
    }

    public UserType withSerializer(SerializerType value) {
        setSerializer(value);
        return this;
    }
}
