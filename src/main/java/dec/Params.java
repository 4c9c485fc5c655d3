package dec;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Setarile programului, citite dintr-un fisier de proprietati, si caile construite din ele.
 */
public class Params
{
    private static Properties _properties = new Properties();

    public static void load(String fileName) throws IOException
    {
        Properties properties = new Properties();
        try(InputStream in = new FileInputStream(fileName))
        {
            properties.load(in);
        }
        _properties = properties;
    }

    public static String getProperty(String name)
    {
        return _properties.getProperty(name);
    }

    /**
     * Cu ext: fisierul decId + ext din directorul path. Fara ext: directorul path, creat daca
     * lipseste, terminat cu separator ca sa i se poata adauga numele unui fisier.
     */
    public static String establishPath(String path, long decId, String ext)
    {
        if(path == null) return null;
        if(!path.endsWith("/") && !path.endsWith("\\")) path = path + File.separator;
        if(ext != null) return path + decId + ext;
        new File(path).mkdirs();
        return path;
    }
}
