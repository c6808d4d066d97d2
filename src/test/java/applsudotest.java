/*
 * JUnit tests that drive the applet only through its mouse listener, using pixel positions for
 * cells and buttons, then check its vals and restartvals arrays. Each test gets a freshly
 * initialised applet from make_applet. The helpers deliver a synthetic click, wait until
 * is_working reports false, and can capture what a click prints. Puzzles are checked against a
 * separate sudoku instance, which must report exactly one solution.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import org.junit.Before;
import org.junit.Test;

public class applsudotest
{
    applsudo a;

    @Before
    public void make_applet()
    {
	a=new applsudo();
	a.init();
    }
    void press(int x,int y,int button)
    {
	// The event goes straight to each registered listener, not through the AWT event queue, so the
	// listener runs on the test thread.
	MouseEvent e=new MouseEvent(a,MouseEvent.MOUSE_CLICKED,0,0,x,y,1,false,button);
	for(MouseListener l : a.getMouseListeners())
	    l.mouseClicked(e);
    }
    // Clicks as a user does, then waits for the worker thread that the click started.
    void click(int x,int y,int button) throws Exception
    {
	press(x,y,button);
	while(a.is_working())
	    Thread.sleep(5);
    }
    void click(int x,int y) throws Exception
    {
	click(x,y,MouseEvent.BUTTON1);
    }
    String printed_by_click(int x,int y) throws Exception
    {
	PrintStream old=System.out;
	ByteArrayOutputStream out=new ByteArrayOutputStream();
	// Autoflush is on, and the finally block puts System.out back even if the click throws.
	System.setOut(new PrintStream(out,true));
	try
	{
	    click(x,y);
	}
	finally
	{
	    System.setOut(old);
	}
	// Carriage returns are stripped so the expected strings can use "\n" on any platform.
	return(out.toString().replace("\r",""));
    }
    static int[][] copy(int[][] v)
    {
	// Each row is cloned, so later changes to the applet's array leave this snapshot unchanged.
	int[][] c=new int[9][];
	for(int i=0;i<9;i++)
	    c[i]=v[i].clone();
	return(c);
    }
    static int count(int[][] v)
    {
	int n=0;
	for(int[] row : v)
	    for(int x : row)
		if(x!=0) n++;
	return(n);
    }
    static int status_of(int[][] v)
    {
	sudoku s=new sudoku();
	for(int i=0;i<9;i++)
	    for(int j=0;j<9;j++)
		s.put_clue_friendly(i+1,j+1,v[i][j]);
	s.solv();
	return(s.get_status());
    }
    // Every clue stays, and each row, column and box holds 1..9.
    static void assert_solves(int[][] clues,int[][] v)
    {
	for(int i=0;i<9;i++)
	    for(int j=0;j<9;j++)
		if(clues[i][j]!=0)
		    assertEquals(clues[i][j],v[i][j]);
	for(int k=0;k<9;k++)
	{
	    int row=0,col=0,box=0;
	    for(int m=0;m<9;m++)
	    {
		row|=1<<v[k][m];
		col|=1<<v[m][k];
		// Example: k=4, m=7 gives row 3+2=5 and column 3+1=4, inside the centre box.
		box|=1<<v[k/3*3+m/3][k%3*3+m%3];
	    }
	    // 0x3fe has bits 1 to 9 set, so an empty cell (bit 0) or a repeated digit fails the check.
	    assertEquals(0x3fe,row);
	    assertEquals(0x3fe,col);
	    assertEquals(0x3fe,box);
	}
    }

    @Test
    public void start_shows_the_board_and_close_ends_it() throws Exception
    {
	applsudoframe.main(new String[0]);
	Frame frame=null;
	for(Frame f : Frame.getFrames())
	    if(f.isShowing() && f.getComponent(0) instanceof applsudo)
		frame=f;
	assertNotNull(frame);
	applsudo shown=(applsudo)frame.getComponent(0);
	assertNotNull(shown.vals);
	// applsudoframe asks for a preferred size of 360x300.
	assertTrue(shown.getWidth()>350 && shown.getHeight()>290);
	frame.dispatchEvent(new WindowEvent(frame,WindowEvent.WINDOW_CLOSING));
	assertFalse(frame.isDisplayable());
    }
    @Test
    public void cell_clicks_step_the_digit_up_and_down() throws Exception
    {
	// Taken together, these clicks expect cells 28 pixels wide and high, starting at (34,44). Left
	// click steps 0 to 1, two right clicks step 1 to 0 to 9, and a left click wraps 9 to 0.
	click(34+28*2,44+28);
	assertEquals(1,a.vals[1][2]);
	click(34+28*2,44+28,MouseEvent.BUTTON3);
	click(34+28*2,44+28,MouseEvent.BUTTON3);
	assertEquals(9,a.vals[1][2]);
	click(34+28*2,44+28);
	assertEquals(0,a.vals[1][2]);
	assertEquals(0,count(a.vals));
    }
    @Test
    public void random_hard_and_easy_make_puzzles_with_one_solution() throws Exception
    {
	int[] clues=new int[3];
	int[][] buttons={{315,15},{320,45},{320,70}};
	for(int b=0;b<3;b++)
	{
	    click(buttons[b][0],buttons[b][1]);
	    assertEquals(2,status_of(a.vals));
	    assertArrayEquals(a.vals,a.restartvals);
	    clues[b]=count(a.vals);
	}
	// make_easy_sudoku adds up to twelve hints, while make_hard_sudoku keeps the fewest clues from
	// ten tries.
	assertTrue(clues[2]>clues[1]+5);
    }
    @Test
    public void solve_shows_one_solution_or_says_why_not() throws Exception
    {
	click(322,20);
	int[][] clues=copy(a.vals);
	assertEquals("",printed_by_click(320,95));
	assertEquals(81,count(a.vals));
	assert_solves(clues,a.vals);
	click(320,205);
	assertEquals("Multiple solutions !\n",printed_by_click(320,95));
	assertEquals(0,count(a.vals));
	// Two 4s in row 0 clash, so count_solutions returns 0 before searching and the board keeps
	// just these two digits.
	a.vals[0][0]=a.vals[0][5]=4;
	assertEquals("No solution !\n",printed_by_click(320,95));
	assertEquals(2,count(a.vals));
    }
    @Test
    public void hint_adds_one_digit_of_the_solution() throws Exception
    {
	click(322,20);
	int n=count(a.vals);
	click(320,120);
	assertEquals(n+1,count(a.vals));
	// A digit other than the solution's would leave no solution.
	assertEquals(2,status_of(a.vals));
    }
    @Test
    public void base_removes_clues_keeping_one_solution() throws Exception
    {
	click(322,20);
	int[][] puzzle=copy(a.restartvals);
	click(320,95);
	click(320,145);
	assertTrue(count(a.vals)<81);
	assertEquals(2,status_of(a.vals));
	// Base changes the board but must leave the restart copy alone.
	assertArrayEquals(puzzle,a.restartvals);
    }
    @Test
    public void restart_returns_to_the_generated_puzzle() throws Exception
    {
	click(322,20);
	int[][] puzzle=copy(a.vals);
	click(320,120);
	click(320,145);
	click(320,205);
	click(320,180);
	assertArrayEquals(puzzle,a.vals);
    }
    @Test
    public void clear_empties_every_cell() throws Exception
    {
	click(322,20);
	click(320,205);
	assertEquals(0,count(a.vals));
    }
    @Test
    public void load_brings_back_what_save_kept() throws Exception
    {
	// This load comes before any save, and the test expects an empty board.
	click(34,44);
	click(320,255);
	assertEquals(0,count(a.vals));
	click(322,20);
	int[][] saved=copy(a.vals);
	click(320,230);
	click(320,205);
	click(320,255);
	assertArrayEquals(saved,a.vals);
    }
    @Test
    public void csv_prints_the_board_in_two_forms() throws Exception
    {
	a.vals[0][0]=5;
	a.vals[8][8]=7;
	String dots=".........\n";
	// The test expects two forms: all 81 digits on one line, then nine rows with dots for empty
	// cells, each preceded by a blank line.
	String expected="\n5"+"0".repeat(79)+"7\n\n5........\n"+dots.repeat(7)+"........7\n";
	assertEquals(expected,printed_by_click(320,280));
    }
    @Test
    public void clicks_are_ignored_while_a_worker_runs() throws Exception
    {
	CountDownLatch done=new CountDownLatch(1);
	// This worker stays alive until the latch opens, so both presses arrive while it runs; the
	// test expects neither press to change the board or start a random worker.
	a.threadsolve=new applsudo.solveThread(a)
	{
	    public void run()
	    {
		try
		{
		    done.await();
		}
		catch(InterruptedException e)
		{
		}
	    }
	};
	a.threadsolve.start();
	press(34,44,MouseEvent.BUTTON1);
	press(322,20,MouseEvent.BUTTON1);
	done.countDown();
	a.threadsolve.join();
	assertNull(a.threadrandom);
	assertEquals(0,count(a.vals));
    }
}
