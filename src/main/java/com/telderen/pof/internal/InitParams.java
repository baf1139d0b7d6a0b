package com.telderen.pof.internal;

import java.util.ArrayList;
import java.util.List;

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
 * The content of init-params in a serializer: the init-param elements in document order. The type
 * has no name and no root element, so it is reached only through serializer-type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "initParam"
})
public class InitParams
    implements Equals, HashCode, ToString
{

    // Null until the getter is first called or an entry is read.
    @XmlElement(name = "init-param")
    protected List<InitParam> initParam;

    // Creates the list on first use and returns the live list, not a copy, so callers add entries
    // to it directly. There is no setter.
    public List<InitParam> getInitParam() {
        if (initParam == null) {
            initParam = new ArrayList<InitParam>();
        }
        return this.initParam;
    }

    // Compares the lists entry by entry. The getter is used on both sides, so an absent list and an
    // empty one are equal. A null argument fails the instanceof test.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof InitParams)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final InitParams that = ((InitParams) object);
        {
            List<InitParam> lhsInitParam;
            lhsInitParam = this.getInitParam();
            List<InitParam> rhsInitParam;
            rhsInitParam = that.getInitParam();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "initParam", lhsInitParam), LocatorUtils.property(thatLocator, "initParam", rhsInitParam), lhsInitParam, rhsInitParam)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            List<InitParam> theInitParam;
            theInitParam = this.getInitParam();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "initParam", theInitParam), currentHashCode, theInitParam);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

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

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            List<InitParam> theInitParam;
            theInitParam = this.getInitParam();
            strategy.appendField(locator, this, "initParam", buffer, theInitParam);
        }
        return buffer;
    }
}
