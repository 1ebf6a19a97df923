package net.obritro.ekoland.entitlement;

import com.google.common.base.Strings;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.obritro.ekoland.configuration.SettingsService;
import net.obritro.ekoland.debug.log.DpsLog;
import net.obritro.ekoland.debug.log.DpsLogCategory;
import net.obritro.ekoland.signal.SignalFactory;
import net.obritro.ekoland.utils.DeviceUtils;
import net.obritro.ekoland.utils.HttpUtils;
import net.obritro.ekoland.utils.UriUtils;

import org.apache.http.Header;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

/**
 * Direct entitlement service. This service is used to request your authentication token directly from a direct
 * entitlement server when the user is logging in. The behaviour of this service is governed by the settings:
 * <ul>
 * <li/>
 * DirectEntitlementVersion: version specifier for communication with the signin endpoint. With version 1 the
 * credentials are sent as query parameters of a GET request; with version 2 they are sent in a POST request
 * with body: <credentials><emailAddress>emailAddress</emailAddress><password>password</password></credentials>
 * <li/>
 * DirectEntitlement: the URL of the direct entitlement endpoint to request a token from.
 * </ul>
 */
@Singleton
public class DirectEntitlementService
{
  private HttpUtils _httpUtils;
  private SettingsService _settingsService;
  private DeviceUtils _deviceUtils;
  private DirectEntitlementParser _xmlParser;

  /**
   * Constructor.
   * 
   * @param signalFactory the signal factory.
   * @param httpUtils the Utils to establish a new connection to a given adress
   * @param settings the settings to get information for the correct access URL
   * @param deviceUtils the DeviceUtils to read the correct device parameters
   * @param xmlParser the parser for the request payload and the server response
   */
  @Inject
  public DirectEntitlementService(SignalFactory signalFactory, HttpUtils httpUtils, SettingsService settings, DeviceUtils deviceUtils,
      DirectEntitlementParser xmlParser)
  {
    _httpUtils = httpUtils;
    _settingsService = settings;
    _deviceUtils = deviceUtils;
    _xmlParser = xmlParser;
  }

  /**
   * Get the authentication token from the direct entitlement server.
   * 
   * @param username to authenticate yourself with
   * @param password the password of the username.
   * @return the response, never null.
   * @throws Exception if reading the settings, the connection or the parsing fails.
   */
  public DirectEntitlementResponse getToken(String username, String password) throws Exception
  {
    HttpURLConnection conn = null;
    DirectEntitlementResponse response = new DirectEntitlementResponse();

    // Both credentials must be non-empty. Otherwise no request is made and the default response is
    // returned: code -1, null token.
    if (!Strings.isNullOrEmpty(username) && !Strings.isNullOrEmpty(password))
    {
      List<NameValuePair> params = new ArrayList<NameValuePair>();
      // Version 1 sends the credentials as GET query parameters and version 2 sends them in an XML
      // POST body. Any other value sends neither, only the device parameters.
      int version = this._settingsService.getInteger("Endpoints/DirectEntitlementVersion");
      String httpMethod = "GET";
      String postContent = null;
      if (version == 1)
      {
        // Setup the base URI arguments.
        params.add(new BasicNameValuePair("emailAddress", username));
        params.add(new BasicNameValuePair("password", password));
      }
      else if (version == 2)
      {
        httpMethod = "POST";
        postContent = this._xmlParser.createCredentialsPayload(username, password);
      }

      // The device parameters are added for every version, after any credential parameters.
      params.add(new BasicNameValuePair("appId", _deviceUtils.getApplicationId()));
      params.add(new BasicNameValuePair("appVersion", _deviceUtils.getMarketingVersion()));
      params.add(new BasicNameValuePair("uuid", _deviceUtils.getDeviceId()));
      try
      {
        final String uri = _settingsService.getString("Endpoints/DirectEntitlement");

        if (!Strings.isNullOrEmpty(uri))
        {
          List<Header> headers = new ArrayList<Header>();
          headers.add(new BasicHeader("Accept", "application/xml"));

          conn = this._httpUtils.createConnection(UriUtils.combinePathParts(uri, "/SignInWithCredentials"), params, postContent, headers, "application/xml", httpMethod,
              0L);
          // A null connection is only logged, and the default response is returned.
          if (conn != null)
          {
            conn.connect();

            // Check the response code.
            int responseCode = conn.getResponseCode();
            // Only a successful status is parsed, and then httpResponseCode comes from the body.
            // On any other status the raw code is stored and the token stays null.
            if (HttpUtils.isHttpSuccessful(responseCode))
            {
              // We successfully logged in. Extract the response content.
              InputStream stream = conn.getInputStream();
              // The parser closes the stream itself.
              response = this._xmlParser.parseSignInResponse(stream);
            }
            else
            {
              response.httpResponseCode = responseCode;
              DpsLog.e(DpsLogCategory.ENTITLEMENT, "Unsuccessful response code [%d] received from direct entitlement server.", responseCode);
            }
          }
          else
          {
            DpsLog.e(DpsLogCategory.ENTITLEMENT, "no connection available for host: %s", uri);
          }
        }
        else
        {
          DpsLog.e(DpsLogCategory.ENTITLEMENT, "direct entitlement endpoint setting is null or empty, so no direct entitlement was attempted.");
        }
      }
      finally
      {
        // The connection is disconnected even when the parser or the connection throws; those
        // exceptions still reach the caller.
        if (conn != null)
        {
          conn.disconnect();
        }
      }

      // This guard keeps the documented promise that the result is never null.
      if (response == null)
      {
        response = new DirectEntitlementResponse();
      }
    }
    else
    {
      DpsLog.e(DpsLogCategory.ENTITLEMENT, "username or password was null or empty");
    }
    return response;
  }
}
