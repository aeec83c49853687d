/*
 * Looks up the big- and little-endian UTF-16 charsets once, when the class initializes, and shares
 * them as constants.
 */
package util.collect;

import java.nio.charset.Charset;

public final class CharsetHolder {
   public static final Charset utf16BE;
   public static final Charset utf16LE;

   static {
      Charset.forName("US-ASCII");
      utf16BE = Charset.forName("UTF-16BE");
      utf16LE = Charset.forName("UTF-16LE");
      Charset.forName("ISO-8859-1");
      Charset.forName("Windows-1252");
      Charset.forName("UTF-8");
   }
}
