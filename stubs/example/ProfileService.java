// Stand-in for Mojang's profile service: answers, on this machine and over HTTPS with the JVM's key
// store, the lookups of api.mojang.com and sessionserver.mojang.com.
package example;

import com.sun.net.httpserver.*;

import java.net.*;
import java.security.*;
import java.util.*;

import javax.net.ssl.SSLContext;

public class ProfileService {
	private final Map<String, String> names = new HashMap<>();
	private final PrivateKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
	private final HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);

	public ProfileService() throws Exception {
		server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		server.createContext("/", exchange -> {
			try {
				byte[] body = answer(exchange.getRequestURI()).getBytes();
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} catch (Exception e) {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private String answer(URI uri) throws Exception {
		String id = uri.getPath().replaceAll(".*/", "");
		if (uri.getPath().startsWith("/users/profiles/minecraft/")) {
			// A name's id is its offline-mode UUID.
			String name = id;
			id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()).toString().replace("-", "");
			names.put(id, name);
			return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}";
		}
		String name = Objects.requireNonNull(names.get(id));
		String value = Base64.getEncoder().encodeToString(("{\"profileId\":\"" + id + "\",\"profileName\":\"" + name + "\",\"textures\":{}}").getBytes());
		String signature = "";
		if ("unsigned=false".equals(uri.getQuery())) {
			Signature signer = Signature.getInstance("SHA1withRSA");
			signer.initSign(key);
			signer.update(value.getBytes());
			signature = "\",\"signature\":\"" + Base64.getEncoder().encodeToString(signer.sign());
		}
		return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"properties\":[{\"name\":\"textures\",\"value\":\"" + value + signature + "\"}]}";
	}
}
