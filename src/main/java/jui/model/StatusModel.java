package jui.model;

/**
 * The status text of the desktop or of a frame. StatusPanel shows it.
 */
public class StatusModel extends DefaultStringModel {

	public StatusModel() {
		this(null);
	}

	public StatusModel(String status) {
		super(status);
	}

	public void setStatus(String status) {
		setValue(status);
	}

	/**
	 * Shows the exception's message as the status, or its class name where it has none.
	 */
	public void handleException(Exception e) {
		e.printStackTrace();
		String message = e.getMessage();
		setStatus(message != null ? message : e.getClass().getName());
	}
}
