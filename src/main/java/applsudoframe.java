import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Does the part of an applet host: a window that holds the applet, calls its init() and start(),
 * and closes when its close box is clicked, which ends the program.
 */
public class applsudoframe
{
    public static void main(String[] args)
    {
	Frame frame=new Frame("applsudo");
	applsudo applet=new applsudo();
	// Wide and high enough for the grid and every button.
	applet.setPreferredSize(new Dimension(360,300));
	frame.add(applet);
	applet.init();
	applet.start();
	frame.addWindowListener(new WindowAdapter()
	{
	    public void windowClosing(WindowEvent e)
	    {
		e.getWindow().dispose();
	    }
	});
	frame.pack();
	frame.setVisible(true);
    }
}
