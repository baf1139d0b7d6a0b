import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import com.telderen.pof.internal.PofConfig;

/**
 * Reads the pof-config file named as the only argument, prints it with toString, and writes it back
 * to standard output as formatted XML.
 */
public class ReadPofConfig {

    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBContext.newInstance(PofConfig.class);
        PofConfig config = (PofConfig) context.createUnmarshaller().unmarshal(new File(args[0]));
        System.out.println(config);
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        marshaller.marshal(config, System.out);
    }
}
