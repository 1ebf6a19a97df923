package net.obritro.ekoland.entitlement;

import com.google.common.escape.Escaper;
import com.google.common.xml.XmlEscapers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.utils.BaseXmlParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Parser implementation for reading the direct entitlement response.
 */
@Singleton
public class DirectEntitlementParser extends BaseXmlParser
{
  /**
   * Constructor. Should only be called by the Dagger dependency injection framework.
   */
  @Inject
  DirectEntitlementParser()
  {
  }

  /**
   * Create the payload for the credentials.
   * 
   * @param emailAddress the email address.
   * @param password the password.
   * @return Returns the xml payload containing the credentials.
   * @throws DirectEntitlementParserException if anything goes wrong.
   */
  public String createCredentialsPayload(String emailAddress, String password) throws DirectEntitlementParserException
  {
    // Null credentials become empty elements. The escaper handles element content only, so the
    // values must stay between tags and never go into attributes.
    Escaper esc = XmlEscapers.xmlContentEscaper();
    // A null locale means the format applies no localization, so the payload text does not depend
    // on the device locale.
    return String.format((Locale) null, "<credentials><emailAddress>%s</emailAddress><password>%s</password></credentials>",
        esc.escape(emailAddress == null ? "" : emailAddress), esc.escape(password == null ? "" : password));
  }

  /**
   * Parse the signin response from the direct entitlement server.
   * 
   * @param responseStream the stream to read the result from; it is closed afterwards.
   * @return the parsed response.
   * @throws DirectEntitlementParserException if anything goes wrong.
   */
  public DirectEntitlementResponse parseSignInResponse(InputStream responseStream) throws DirectEntitlementParserException
  {
    DirectEntitlementResponse result = new DirectEntitlementResponse();
    if (responseStream != null)
    {
      try
      {
        XmlPullParser parser = createParser(responseStream);

        // The loop stops at the first END_TAG it sees itself, so each branch must leave the parser
        // past the element it handled.
        int event = parser.next();
        while (event != XmlPullParser.END_TAG)
        {
          if (parser.getEventType() == XmlPullParser.START_TAG)
          {
            String tag = parser.getName();

            if (tag.equals("result"))
            {
              // A missing attribute passes null to parseInt, which throws NumberFormatException;
              // that is wrapped below like any other parse failure.
              result.httpResponseCode = Integer.parseInt(parser.getAttributeValue(null, "httpResponseCode"));
              result.errorCode = parser.getAttributeValue(null, "errorCode");
            }
            else if (tag.equals("authToken"))
            {
              result.token = this.readXmlTextNoFail(parser);
            }
            else
            {
              skipTag(parser);
            }
          }

          event = parser.next();
        }
      }
      catch (IOException e)
      {
        throw new DirectEntitlementParserException(e);
      }
      catch (XmlPullParserException e)
      {
        throw new DirectEntitlementParserException(e);
      }
      catch (NumberFormatException e)
      {
        throw new DirectEntitlementParserException(e);
      }
      finally
      {
        // Close failures are swallowed so they cannot replace a parsed result or the exception
        // already being thrown.
        if (responseStream != null)
        {
          try
          {
            responseStream.close();
          }
          catch (Exception e)
          {
            // ignore failures while closing
          }
        }
      }
    }

    // A null stream yields the default response: code -1, no token, no error code.
    return result;
  }
}
