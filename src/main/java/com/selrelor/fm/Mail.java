/*
 * Holds a login and the message parts set through the setters; send builds a session whose
 * authenticator answers with that login, turns each recipient string into an address, stamps the
 * current time and hands the message to the transport in one blocking call. The setters may come
 * in any order but must all be called before send.
 */
package com.selrelor.fm;

import java.util.Date;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends a plain-text message by SMTP, logging in as the given user. The server is taken from the
 * system properties mail.smtp.host and mail.smtp.port, with the company's mail host as default.
 */
public class Mail {
	/**
	 * Final fields read by the inner Authenticator when the session authenticates.
	 */
	private final String user;
	private final String password;
	private String[] to;
	private String from;
	private String subject;
	private String body;

	public Mail(String user, String password) {
		this.user = user;
		this.password = password;
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/** Returns false when there is no recipient, sender or body, true once the server took the message. */
	public boolean send() throws Exception {
		// An empty recipient array or an empty string counts as missing, the same as null.
		if (to == null || to.length == 0 || from == null || from.equals("") || body == null || body.equals("")) {
			return false;
		}
		Properties props = new Properties();
		// Host and port are read from system properties on every send, so a value set just before
		// sending takes effect; the tests point Mail at a local server this way.
		props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "smtp.company.example"));
		props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
		// Turning authentication on makes the session use the Authenticator below.
		props.put("mail.smtp.auth", "true");
		Session session = Session.getInstance(props, new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(user, password);
			}
		});
		MimeMessage msg = new MimeMessage(session);
		msg.setFrom(new InternetAddress(from));
		InternetAddress[] addresses = new InternetAddress[to.length];
		for (int i = 0; i < to.length; i++) {
			// An address string that cannot be parsed throws here, so send ends with an exception
			// rather than returning false.
			addresses[i] = new InternetAddress(to[i]);
		}
		msg.setRecipients(Message.RecipientType.TO, addresses);
		msg.setSubject(subject);
		msg.setSentDate(new Date());
		msg.setText(body);
		// The call blocks until the server accepts or refuses; a failure leaves as an exception,
		// so reaching true means the message was accepted.
		Transport.send(msg);
		return true;
	}
}
