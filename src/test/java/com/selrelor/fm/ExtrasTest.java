/*
 * Robolectric tests of the extra screens reached from MainMenu: the web tiles and their offline
 * fallback, the tip page's exit link, and the inquiry form, which sends through Mail. The mail
 * tests point Mail at a local port through system properties, which the @After method clears, and
 * run either a GreenMail server or a socket that never answers. Because the send runs on its own
 * thread, they poll the main looper until a toast appears.
 */
package com.selrelor.fm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Scanner;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {
	/**
	 * Asset page the web client is expected to load after a load error.
	 */
	private static final String OFFLINE = "file:///android_asset/offline/offline.html";

	@After
	public void clearMailSettings() {
		// Cleared after each test so a local host, port or login never carries into the next test.
		System.clearProperty("mail.smtp.host");
		System.clearProperty("mail.smtp.port");
		System.clearProperty("mail.smtp.user");
		System.clearProperty("mail.smtp.password");
	}

	/** The send runs on a thread of its own: runs what it posts to the screen until a toast shows. */
	private static String toast() throws Exception {
		// Up to 500 tries 10 ms apart, about five seconds, running posted main-thread work each
		// time; returns null if no toast appeared.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	private static WebView web(Activity a) {
		return (WebView) a.findViewById(R.id.webView1);
	}

	private static String asset(Activity a, String path) throws Exception {
		// The \A delimiter makes Scanner return the whole stream as one token.
		try (InputStream in = a.getAssets().open(path); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
			return s.next();
		}
	}

	/** Points Mail at 127.0.0.1 on a port that was free a moment ago. */
	private static int freePort() throws Exception {
		// Port 0 lets the system pick a free port; the socket closes on return so the mail server
		// can bind that port.
		try (ServerSocket s = new ServerSocket(0)) {
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", String.valueOf(s.getLocalPort()));
			return s.getLocalPort();
		}
	}

	@Test
	public void eachTileOpensItsSiteAndFallsBackToTheOfflinePage() throws Exception {
		Activity extras = Screens.open(Screens.start(MainMenu.class), R.id.b6);
		int[] tiles = { R.id.btn_pmtst, R.id.btn_uc };
		String[] sites = { "https://www.company.example/", "https://community.example/" };
		for (int i = 0; i < tiles.length; i++) {
			WebView view = web(Screens.open(extras, tiles[i]));
			assertEquals(sites[i], shadowOf(view).getLastLoadedUrl());
			// Feeding the client a load error for the site must make it load the offline asset
			// instead.
			shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", sites[i]);
			assertEquals(OFFLINE, shadowOf(view).getLastLoadedUrl());
		}
		assertTrue(asset(extras, "offline/offline.html").contains("can't be reached"));
	}

	@Test
	public void tipLoadsItsPageAndTheExitLinkReturnsToMainMenu() throws Exception {
		Activity tip = Screens.open(Screens.start(MainMenu.class), R.id.b8);
		WebView view = web(tip);
		assertEquals("file:///android_asset/tipoftheday/tip.html", shadowOf(view).getLastLoadedUrl());
		String page = asset(tip, "tipoftheday/tip.html");
		assertTrue(page.contains("function goBack()") && page.contains("href=\"exit.html\""));
		// Simulating navigation to exit.html must start MainMenu and finish the tip screen.
		shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///android_asset/tipoftheday/exit.html");
		assertEquals(MainMenu.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
		assertTrue(tip.isFinishing());
	}

	private static Activity fillInquiry() throws Exception {
		Activity inquiry = Screens.open(Screens.start(MainMenu.class), R.id.b7);
		Screens.type(inquiry, R.id.sendername, "Ann Smith");
		Screens.type(inquiry, R.id.email, "ann@example.org");
		Screens.type(inquiry, R.id.mobile, "0123456789");
		Screens.type(inquiry, R.id.message, "Please quote a steam trap.");
		((CheckBox) inquiry.findViewById(R.id.chkNewsletter)).setChecked(true);
		return inquiry;
	}

	@Test
	public void inquiryIsMailedAndTheFieldsClear() throws Exception {
		// GreenMail listens on the port freePort just wrote into the system properties, with the
		// account the send logs in as.
		GreenMail smtp = new GreenMail(new ServerSetup(freePort(), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.setUser("inquiry@company.example", "inquiry@company.example", "account-password");
		smtp.start();
		// Credentials set as system properties next to host and port; the @After method clears
		// them.
		System.setProperty("mail.smtp.user", "inquiry@company.example");
		System.setProperty("mail.smtp.password", "account-password");
		try {
			Activity inquiry = fillInquiry();
			Screens.click(inquiry, R.id.btn_sendInquiry);
			assertEquals("Email was sent successfully.", toast());
			// Gives the background send up to five seconds to arrive.
			assertTrue(smtp.waitForIncomingEmail(5000, 1));
			MimeMessage[] got = smtp.getReceivedMessages();
			assertEquals(1, got.length);
			String body = GreenMailUtil.getBody(got[0]);
			for (String part : new String[] { "Name: Ann Smith", "Email: ann@example.org", "Mobile: 0123456789",
					"Message: Please quote a steam trap.", "Is Newsletter Required: Yes" }) {
				assertTrue(body, body.contains(part));
			}
			// After a successful send every form field is cleared.
			for (int id : new int[] { R.id.sendername, R.id.email, R.id.mobile, R.id.message }) {
				assertEquals("", Screens.text(inquiry, id));
			}
		} finally {
			// Stopped in finally so the port is released even when an assertion fails.
			smtp.stop();
		}
	}

	@Test
	public void inquiryLeavesTheScreenFreeWhileTheServerWaitsThenShowsItsFailureAndKeepsTheFields() throws Exception {
		// Backlog 1 on loopback; the thread below accepts and holds the connection without sending
		// anything, so the client keeps waiting.
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		System.setProperty("mail.smtp.host", "127.0.0.1");
		System.setProperty("mail.smtp.port", String.valueOf(server.getLocalPort()));
		System.setProperty("mail.smtp.user", "inquiry@company.example");
		System.setProperty("mail.smtp.password", "account-password");
		// accept gives up after ten seconds so the thread cannot hang the run.
		server.setSoTimeout(10000);
		final CountDownLatch clickReturned = new CountDownLatch(1);
		final boolean[] freeWhileWaiting = new boolean[1];
		Thread silentServer = new Thread(new Runnable() {
			public void run() {
				try (Socket s = server.accept()) {
					// Records whether the click returned while the connection was still held; true
					// shows the send did not block the click.
					freeWhileWaiting[0] = clickReturned.await(5, TimeUnit.SECONDS);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		Activity inquiry = fillInquiry();
		silentServer.start();
		Screens.click(inquiry, R.id.btn_sendInquiry);
		// Releasing the latch lets the server thread close the socket, which makes the pending
		// send fail.
		clickReturned.countDown();
		silentServer.join();
		server.close();
		assertTrue(freeWhileWaiting[0]);
		assertEquals("There was a problem sending the email.", toast());
		// After the failure the fields keep their text.
		assertEquals("Ann Smith", Screens.text(inquiry, R.id.sendername));
		assertEquals("Please quote a steam trap.", Screens.text(inquiry, R.id.message));
	}

	@Test
	public void mailWithNoRecipientIsNotSent() throws Exception {
		// No setTo, so send returns false before any session is made, and no server is needed.
		Mail m = new Mail("inquiry@company.example", "x");
		m.setFrom("ann@example.org");
		m.setBody("Name: Ann");
		assertFalse(m.send());
	}
}
