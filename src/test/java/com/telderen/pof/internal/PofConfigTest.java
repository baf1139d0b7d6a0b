/*
 * Exercises pof-config through JAXB: a fixed document with two user types, one carrying a
 * serializer with two init-params, is parsed, written, rebuilt in code, compared and printed. The
 * read and write helpers each build a fresh context from PofConfig.class, and the written output
 * is compared to the inline strings character for character. Because of that, CONFIG and
 * SERIALIZER must stay in exactly the form the marshaller produces: no whitespace and elements in
 * propOrder.
 */
package com.telderen.pof.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.junit.Test;

/**
 * Reads, writes, builds, compares and prints pof-config documents through JAXB, as a user calls it,
 * on short inline XML.
 */
public class PofConfigTest {

    /**
     * Embedded verbatim in CONFIG and searched for as a substring in the written output, so any
     * change in spacing or element order breaks writesInPropOrderAndReadsBackEqual.
     */
    private static final String SERIALIZER = "<serializer><class-name>x.S</class-name><init-params>"
        + "<init-param><param-type>int</param-type><param-value>{type-id}</param-value></init-param>"
        + "<init-param><param-type>string</param-type><param-value>abc</param-value></init-param>"
        + "</init-params></serializer>";

    /**
     * Leaves out allow-interfaces and enable-references, so both read as null; the build test must
     * then leave them unset to reproduce this string.
     */
    private static final String CONFIG = "<pof-config><user-type-list>"
        + "<user-type><type-id>1001</type-id><class-name>x.A</class-name></user-type>"
        + "<user-type><type-id>1002</type-id><class-name>x.B</class-name>" + SERIALIZER + "</user-type>"
        + "</user-type-list><allow-subclasses>true</allow-subclasses>"
        + "<default-serializer><class-name>x.D</class-name></default-serializer></pof-config>";

    /**
     * The root element picks the class, so pof-config yields a PofConfig and user-type yields a
     * UserType, as readsAndWritesUserTypeOnItsOwn relies on.
     */
    private static Object read(String xml) throws JAXBException {
        return JAXBContext.newInstance(PofConfig.class).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    private static String write(Object object) throws JAXBException {
        Marshaller marshaller = JAXBContext.newInstance(PofConfig.class).createMarshaller();
        // The fragment setting drops the XML declaration, so the output starts at the root element
        // and can equal the inline strings.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        StringWriter out = new StringWriter();
        marshaller.marshal(object, out);
        return out.toString();
    }

    @Test
    public void readsUserTypesSerializerParamsAndFlags() throws JAXBException {
        PofConfig config = (PofConfig) read(CONFIG);
        List<UserType> userTypes = config.getUserTypeList().getUserType();
        assertEquals(2, userTypes.size());
        assertEquals(BigInteger.valueOf(1001), userTypes.get(0).getTypeId());
        assertEquals("x.A", userTypes.get(0).getClassName());
        // A user-type with no serializer element gives null, not an empty SerializerType.
        assertNull(userTypes.get(0).getSerializer());
        SerializerType serializer = userTypes.get(1).getSerializer();
        assertEquals("x.S", serializer.getClassName());
        List<InitParam> params = serializer.getInitParams().getInitParam();
        assertEquals(2, params.size());
        assertEquals("int", params.get(0).getParamType());
        // The placeholder text is kept literally; nothing substitutes it.
        assertEquals("{type-id}", params.get(0).getParamValue());
        assertEquals("abc", params.get(1).getParamValue());
        assertEquals(Boolean.TRUE, config.isAllowSubclasses());
        // Absent Boolean elements read as null rather than false.
        assertNull(config.isAllowInterfaces());
        assertNull(config.isEnableReferences());
        assertEquals("x.D", config.getDefaultSerializer().getClassName());
    }

    @Test
    public void writesInPropOrderAndReadsBackEqual() throws JAXBException {
        PofConfig config = (PofConfig) read(CONFIG);
        // Setting both absent flags makes all five child elements appear; a missing one gives
        // indexOf -1, which the chained check rejects.
        config.setEnableReferences(Boolean.FALSE);
        config.setAllowInterfaces(Boolean.TRUE);
        String xml = write(config);
        int list = xml.indexOf("<user-type-list>");
        int interfaces = xml.indexOf("<allow-interfaces>");
        int subclasses = xml.indexOf("<allow-subclasses>");
        int references = xml.indexOf("<enable-references>");
        int serializer = xml.indexOf("<default-serializer>");
        assertTrue(xml, 0 <= list && list < interfaces && interfaces < subclasses && subclasses < references && references < serializer);
        assertTrue(xml, xml.contains(SERIALIZER));
        assertEquals(config, read(xml));
    }

    @Test
    public void readsAndWritesUserTypeOnItsOwn() throws JAXBException {
        String xml = "<user-type><type-id>7</type-id><class-name>x.B</class-name>" + SERIALIZER + "</user-type>";
        UserType userType = (UserType) read(xml);
        assertEquals(BigInteger.valueOf(7), userType.getTypeId());
        assertEquals("abc", userType.getSerializer().getInitParams().getInitParam().get(1).getParamValue());
        assertEquals(xml, write(userType));
    }

    @Test
    public void buildsInCodeAndWritesTheDocument() throws JAXBException {
        InitParams initParams = new InitParams();
        for (String[] pair : new String[][] { { "int", "{type-id}" }, { "string", "abc" } }) {
            InitParam param = new InitParam();
            param.setParamType(pair[0]);
            param.setParamValue(pair[1]);
            initParams.getInitParam().add(param);
        }
        UserTypeList list = new UserTypeList();
        list.getUserType().add(new UserType(BigInteger.valueOf(1001), "x.A", null));
        list.getUserType().add(new UserType().withTypeId(BigInteger.valueOf(1002)).withClassName("x.B")
            .withSerializer(new SerializerType().withClassName("x.S").withInitParams(initParams)));
        PofConfig config = new PofConfig().withUserTypeList(list).withAllowSubclasses(Boolean.TRUE)
            .withDefaultSerializer(new SerializerType("x.D", null));
        // Exact string equality proves that constructors, with-methods and getter lists build the
        // same tree that parsing CONFIG does.
        assertEquals(CONFIG, write(config));
    }

    @Test
    public void comparesAndHashesTheWholeTree() throws JAXBException {
        Object first = read(CONFIG);
        Object second = read(CONFIG);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // Changing one character deep inside an init-param makes the whole trees unequal, and for
        // this input their hashes differ too.
        Object otherParam = read(CONFIG.replace("<param-value>abc</param-value>", "<param-value>abd</param-value>"));
        assertNotEquals(first, otherParam);
        assertNotEquals(first.hashCode(), otherParam.hashCode());
        assertFalse(first.equals(null));
        assertFalse(first.equals(CONFIG));
    }

    @Test
    public void printsEveryFieldDownToParams() throws JAXBException {
        String text = read(CONFIG).toString();
        assertTrue(text, text.contains("className=x.A"));
        assertTrue(text, text.contains("paramValue={type-id}"));
        // The strategy prints null fields as <null>.
        assertTrue(text, text.contains("allowInterfaces=<null>"));
        assertTrue(text, text.contains("defaultSerializer="));
    }
}
