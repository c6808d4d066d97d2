/*
 * An applet that draws a 9x9 sudoku board with a column of labelled rectangles on its right and
 * handles the clicks. One mouse listener hit-tests each click against those rectangles. A click on
 * a grid cell steps that cell's digit through 0–9 with wrap-around. Generate, Hint, Base and Solve
 * run on worker threads; each copies the board into the shared sudoku engine, calls it, copies the
 * result back into vals and repaints. Clicks are ignored while any worker is alive. Three 9x9
 * boards are kept: vals is the one on screen, salvals is the Save/Load slot, and restartvals holds
 * the puzzle as first generated.
 */
import java.applet.Applet;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class applsudo extends Applet
{
    
    /**
     * Each button is a rectangle at (x, y) with width dx and height dy, and the same fields are
     * read by both the draw_sign_* and is_in* methods, so moving a button only means changing its
     * pair. The grid's top-left is (xgrid, ygrid) and each cell is dgrid pixels square.
     */
    int xclose=310,yclose=10,dclose=10,xgrid=20,ygrid=30,dgrid=28,
	xgener=295,ygener=10,dxgener=55,dygener=20,xgenerhard=300,ygenerhard=35,
	dxgenerhard=40,dygenerhard=20,xgenereasy=300,ygenereasy=60,
	dxgenereasy=40,dygenereasy=20,xrezolva=300,yrezolva=85,dxrezolva=40,
	dyrezolva=20,xhint=300,yhint=110,dxhint=40,dyhint=20,xskimm=300,yskimm=135,
	dxskimm=40,dyskimm=20,xrestart=295,yrestart=170,dxrestart=50,dyrestart=20,
	xsterge=300,ysterge=195,
	dxsterge=40,dysterge=20,xsave=300,ysave=220,dxsave=40,dysave=20,xload=300,yload=245,dxload=40,dyload=20,xcsv=300,ycsv=270,dxcsv=40,dycsv=20,
        textoffs = 4;
    /**
     * Displayed board, indexed [row][column]; 0 marks an empty cell and 1–9 are digits.
     */
    int[][] vals;
    /**
     * Single save slot, written by Save and read by Load; it starts zeroed, so Load before any
     * Save empties the board.
     */
    int[][] salvals;
    /**
     * Snapshot taken right after a puzzle is generated and copied back by Restart; Base and Hint
     * leave it unchanged.
     */
    int[][] restartvals;
    /**
     * Engine shared by all workers; the applet only exchanges boards with it through
     * put_clues_into_sudoku and the get_* methods.
     */
    sudoku mysudoku;
    /**
     * Each thread field holds the last worker started for its action, and is_working reads these
     * fields to decide whether clicks are accepted.
     */
    randomThread threadrandom;
    hardrandomThread threadhardrandom;
    easyrandomThread threadeasyrandom;
    hintThread threadhint;
    skimThread threadskim;
    solveThread threadsolve;
    
    public void init()
    {
	 addMouseListener(new MouseAdapterinWindow(this));
	 // The arrays must exist before init_vals runs, because zeroing writes into them.
	 aloc_mems();
	 init_vals();
    }
    void close_window()
    {
    }
    public void aloc_mems()
    {
	vals=new int[9][9];
	salvals=new int[9][9];
	restartvals=new int[9][9];
	mysudoku=new sudoku();
    }
    public void init_vals()
    {
	zero_matr();
	zero_salv();
	zero_salv_restart();
    }
    public void zero_matr()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		vals[i][j]=0;
	return;
    }
    public void zero_salv()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		salvals[i][j]=0;
	return;
    }
    public void zero_salv_restart()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		restartvals[i][j]=0;
	return;
    }
    
    
    public void salv_matr()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		salvals[i][j]=vals[i][j];
	return;
    }
    public void restore_matr()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		vals[i][j]=salvals[i][j];
	return;
    }
    public void salv_matr_restart()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		restartvals[i][j]=vals[i][j];
	return;
    }
    public void restore_matr_restart()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		vals[i][j]=restartvals[i][j];
	return;
    }
    
    /**
     * Wraps after 9, so 9 becomes 10 and then 0, giving an empty cell.
     */
    void inc_val_mat(int x,int y)
    {
	int v;
	v=vals[x][y];
	v++;
	if(v==10)
	    v=0;
	vals[x][y]=v;
    }
    /**
     * Wraps below 0, so 0 becomes -1 and then 9.
     */
    void dec_val_mat(int x,int y)
    {
	int v;
	v=vals[x][y];
	v--;
	if(v==-1)
	    v=9;
	vals[x][y]=v;
    }
    
    /**
     * A null field means that worker was never started, so it counts as idle.
     */
    boolean is_working()
    {
	if(threadrandom!=null && threadrandom.isAlive()) return(true);
	if(threadhardrandom!=null && threadhardrandom.isAlive()) return(true);
	if(threadeasyrandom!=null && threadeasyrandom.isAlive()) return(true);
	if(threadhint!=null && threadhint.isAlive()) return(true);
	if(threadskim!=null && threadskim.isAlive()) return(true);
	if(threadsolve!=null && threadsolve.isAlive()) return(true);
	return(false);
    }
	

    static class MouseAdapterinWindow extends MouseAdapter 
    {
	private final applsudo applet;

	MouseAdapterinWindow(applsudo adaptee) 
	{
	    this.applet = adaptee;
	}
	/**
	 * The tests run in a fixed order and the first match handles the click and returns, so the
	 * grid is reached only when no button matched.
	 */
	public void mouseClicked(MouseEvent e) 
	{
	    if(applet.is_working()==true) return;
	    int x,y,button;
	    x=e.getX(); y=e.getY();
	    button=e.getButton();
	    // The close box is not drawn and lies on the Random button, which takes those clicks.
	    if(applet.is_inclose(x,y)==true && applet.is_ingener(x,y)==false)
	    {
		applet.close_window();
		return;
	    }
	    if(applet.is_inrezolva(x,y)==true)
	    {
		// A new worker replaces the stored reference; because of the is_working check, the
		// previous worker has already finished.
		applet.threadsolve=new solveThread(applet);
		applet.threadsolve.start();
		return;
	    }
	    if(applet.is_insterge(x,y)==true)
	    {
		applet.zero_matr();
		applet.repaint();
		return;
	    }
	    if(applet.is_inrestart(x,y)==true)
	    {
		applet.restore_matr_restart();
		applet.repaint();
		return;
	    }
	    if(applet.is_ingener(x,y)==true)
	    {
		applet.threadrandom=new randomThread(applet);
		applet.threadrandom.start();
		return;
	    }
	    if(applet.is_ingenerhard(x,y)==true)
	    {
		applet.threadhardrandom=new hardrandomThread(applet);
		applet.threadhardrandom.start();
		return;
	    }
	    if(applet.is_ingenereasy(x,y)==true)
	    {
		applet.threadeasyrandom=new easyrandomThread(applet);
		applet.threadeasyrandom.start();
		return;
	    }
	    if(applet.is_inhint(x,y)==true)
	    {
		applet.threadhint=new hintThread(applet);
		applet.threadhint.start();
		return;
	    }
	    if(applet.is_insalv(x,y)==true)
	    {
		// Save only copies the board, so nothing changes on screen and no repaint is needed.
		applet.salv_matr();
		return;
	    }
	    if(applet.is_inload(x,y)==true)
	    {
		applet.restore_matr();
		applet.repaint();
		return;
	    }
	    if(applet.is_inskimm(x,y)==true)
	    {
		applet.threadskim=new skimThread(applet);
		applet.threadskim.start();
		return;
	    }
	    if(applet.is_incsv(x,y)==true)
	    {
		applet.print_vals();
		return;
	    }
	    int[] pos;
	    // Returns null for clicks outside the grid, which are then ignored.
	    pos=applet.getposxy(x,y);
	    if(pos!=null)
	    {
		// Left click increments; any other button value, including BUTTON3 or NOBUTTON,
		// decrements.
		if(button==MouseEvent.BUTTON1)
		    applet.inc_val_mat(pos[0],pos[1]);
		else
		    applet.dec_val_mat(pos[0],pos[1]);
		// Repaints only the clicked cell instead of the whole applet.
		applet.repa(pos[0],pos[1]);
	    }
	    return;
	}
    }
    public void paint(Graphics g)
    {
	// Lines are drawn first, then digits, then labels.
	draw_linesgrid(g);
	paint_matr(g);
	draw_sign_rezolva(g);
	draw_sign_sterge(g);
	draw_sign_gener(g);
	draw_sign_generhard(g);
	draw_sign_genereasy(g);
	draw_sign_hint(g);
	draw_sign_save(g);
	draw_sign_load(g);
	draw_sign_skimm(g);
	draw_sign_restart(g);
	draw_sign_csv(g);
	super.paint(g);
    }
    void draw_close_butt(Graphics g)
    {
	g.drawRect(xclose,yclose,dclose,dclose);
	g.drawLine(xclose,yclose,xclose+dclose,yclose+dclose);
	g.drawLine(xclose+dclose,yclose,xclose,yclose+dclose);
	return;
    }
    void draw_grid(Graphics g)
    {
	// Draws a square 2 pixels smaller than the cell, centred on each cell centre.
	int i,j,d,dd;
	int[] pos;
	pos=new int[2];
	d=dgrid-2;
	dd=d/2;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
	    {
		getposs(i,j,pos);
		g.drawRect(pos[0]-dd,pos[1]-dd,d,d);
	    }
	return;
    }
    void draw_linesgrid(Graphics g)
    {
	int i,dd;
	int[] pos;
	pos=new int[2];
	// getposs returns cell centres, and subtracting half a cell gives the cell's top-left corner.
	// With dgrid 28, cell (0,0) has its centre at (34,44) and its corner at (20,30).
	dd=(dgrid)/2;
	for(i=0;i<=9;i++)
	{
	    // Index 9 addresses a cell one past the grid, so its corner lies on the far edge. Here
	    // column i stays fixed from row 0 to row 9, giving a vertical line; for i=0 it runs from
	    // (20,30) to (20,282).
	    getposs(0,i,pos);
	    int ox,oy;
	    ox=pos[0]-dd;
	    oy=pos[1]-dd;
	    getposs(9,i,pos);
	    int dx,dy;
	    dx=pos[0]-dd;
	    dy=pos[1]-dd;
	    g.drawLine(ox,oy,dx,dy);

	    // Row i stays fixed from column 0 to column 9, giving a horizontal line.
	    getposs(i,0,pos);
	    ox=pos[0]-dd;
	    oy=pos[1]-dd;
	    getposs(i,9,pos);
	    dx=pos[0]-dd;
	    dy=pos[1]-dd;

	    g.drawLine(ox,oy,dx,dy);
	}
	// Every third boundary gets two extra lines one pixel either side, making the 3x3 box borders
	// 3 pixels thick.
	for(i=0;i<=3;i++)
	{
	    getposs(0,3*i,pos);
	    int ox,oy;
	    ox=pos[0]-dd;
	    oy=pos[1]-dd;
	    getposs(9,3*i,pos);
	    int dx,dy;
	    dx=pos[0]-dd;
	    dy=pos[1]-dd;
	    g.drawLine(ox-1,oy,dx-1,dy);
	    g.drawLine(ox+1,oy,dx+1,dy);

	    getposs(3*i,0,pos);
	    ox=pos[0]-dd;
	    oy=pos[1]-dd;
	    getposs(3*i,9,pos);
	    dx=pos[0]-dd;
	    dy=pos[1]-dd;

	    g.drawLine(ox,oy-1,dx,dy-1);
	    g.drawLine(ox,oy+1,dx,dy+1);
	}
	return;
    }
    /**
     * pos[0] is x from column j and pos[1] is y from row i. For row 2, column 3: x = 20+14+84 =
     * 118 and y = 30+14+56 = 100.
     */
    void getposs(int i,int j,int[] pos)
    {
	pos[1]=ygrid+dgrid/2+i*dgrid;
	pos[0]=xgrid+dgrid/2+j*dgrid;
	return;
    }
    void paint_matr(Graphics g) 
    {
	int[] pos;
	int i,j,dx=4,dy=4;
	pos=new int[2];
	int l=1;
	char[] myc=new char[1];
	// dx and dy become 14-4 = 10, so the baseline is pos[1]+6, which roughly centres a single
	// glyph vertically.
	dx=dy=dgrid/2-dx;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
	    {
		getposs(i,j,pos);
		// The digit character is '0' plus the value; empty cells draw a space, so they appear
		// blank.
		if(vals[i][j]!=0)
		    myc[0]=(char)('0'+vals[i][j]);
		else
		    myc[0]=' ';
		g.drawChars(myc,0,l,pos[0]-2,pos[1]+dy-4);
	    }
	return;
    }
    void draw_sign_rezolva(Graphics g)
    {
	char[] mystr=new char[5];
	g.drawRect(xrezolva,yrezolva,dxrezolva,dyrezolva);
	mystr[0]='S'; mystr[1]='o'; mystr[2]='l'; 
	mystr[3]='v'; mystr[4]='e';
	// The baseline is the rectangle's vertical middle plus textoffs, and the label is indented by
	// textoffs.
	g.drawChars(mystr,0,5,xrezolva+textoffs,yrezolva+dyrezolva/2+textoffs);
	return;
    }
    void draw_sign_sterge(Graphics g)
    {
	char[] mystr;
	mystr=new char[5];
	g.drawRect(xsterge,ysterge,dxsterge,dysterge);
	mystr[0]='C'; mystr[1]='l'; mystr[2]='e'; 
	mystr[3]='a'; mystr[4]='r';
	g.drawChars(mystr,0,5,xsterge+textoffs,ysterge+dysterge/2+textoffs);
	return;
    }
    void draw_sign_gener(Graphics g)
    {
	char[] mystr;
	mystr=new char[6];
	g.drawRect(xgener,ygener,dxgener,dygener);
	mystr[0]='R'; mystr[1]='a'; mystr[2]='n'; 
	mystr[3]='d'; mystr[4]='o'; mystr[5]='m';
	g.drawChars(mystr,0,6,xgener+textoffs,ygener+dygener/2+textoffs);
	return;
    }
    void draw_sign_generhard(Graphics g)
    {
	char[] mystr;
	mystr=new char[5];
	g.drawRect(xgenerhard,ygenerhard,dxgenerhard,dygenerhard);
	mystr[0]='H'; mystr[1]='a'; mystr[2]='r'; 
	mystr[3]='d'; mystr[4]='!';
	g.drawChars(mystr,0,5,xgenerhard+textoffs,ygenerhard+dygenerhard/2+textoffs);
	return;
    }
    void draw_sign_genereasy(Graphics g)
    {
	char[] mystr;
	mystr=new char[5];
	g.drawRect(xgenereasy,ygenereasy,dxgenereasy,dygenereasy);
	mystr[0]='E'; mystr[1]='a'; mystr[2]='s'; 
	mystr[3]='y'; mystr[4]='.';
	g.drawChars(mystr,0,5,xgenereasy+textoffs,ygenereasy+dygenereasy/2+textoffs);
	return;
    }
    void draw_sign_hint(Graphics g)
    {
	char[] mystr;
	mystr=new char[4];
	g.drawRect(xhint,yhint,dxhint,dyhint);
	mystr[0]='H'; mystr[1]='i'; mystr[2]='n'; 
	mystr[3]='t';
	g.drawChars(mystr,0,4,xhint+textoffs,yhint+dyhint/2+textoffs);
	return;
    }
    void draw_sign_save(Graphics g)
    {
	char[] mystr;
	mystr=new char[4];
	g.drawRect(xsave,ysave,dxsave,dysave);
	mystr[0]='S'; mystr[1]='a'; mystr[2]='v'; 
	mystr[3]='e';
	g.drawChars(mystr,0,4,xsave+textoffs,ysave+dysave/2+textoffs);
	return;
    }
    void draw_sign_load(Graphics g)
    {
	char[] mystr;
	mystr=new char[4];
	g.drawRect(xload,yload,dxload,dyload);
	mystr[0]='L'; mystr[1]='o'; mystr[2]='a'; 
	mystr[3]='d';
	g.drawChars(mystr,0,4,xload+textoffs,yload+dyload/2+textoffs);
	return;
    }
    void draw_sign_skimm(Graphics g)
    {
	char[] mystr;
	mystr=new char[4];
	g.drawRect(xskimm,yskimm,dxskimm,dyskimm);
	mystr[0]='B'; mystr[1]='a'; mystr[2]='s'; 
	mystr[3]='e';
	g.drawChars(mystr,0,4,xskimm+textoffs,yskimm+dyskimm/2+textoffs);
	return;
    }
    void draw_sign_restart(Graphics g)
    {
	char[] mystr;
	mystr=new char[7];
	g.drawRect(xrestart,yrestart,dxrestart,dyrestart);
	mystr[0]='R'; mystr[1]='e'; mystr[2]='s'; 
	mystr[3]='t'; mystr[4]='a'; mystr[5]='r'; mystr[6]='t';
	g.drawChars(mystr,0,7,xrestart+textoffs,yrestart+dyrestart/2+textoffs);
	return;
    }
    void draw_sign_csv(Graphics g)
    {
	char[] mystr;
	mystr=new char[3];
	g.drawRect(xcsv,ycsv,dxcsv,dycsv);
	mystr[0]='C'; mystr[1]='S'; mystr[2]='V'; 
	g.drawChars(mystr,0,3,xcsv+textoffs,ycsv+dycsv/2+textoffs);
	return;
    }
    void repa(int x,int y)
    {
	int[] pos;
	pos=new int[2];
	int d,dd;
	// The 22-pixel square centred on the cell ends 3 pixels short of the grid lines on each side,
	// so repainting it never touches them.
	d=dgrid-6;
	dd=d/2;
	getposs(x,y,pos);
	repaint(pos[0]-dd,pos[1]-dd,d,d);
    }
	
    // Maps a pixel position to {row, column} of the grid cell, or null if outside.
    int[] getposxy(int x,int y)
    {
	int[] pos;
	int xx,yy;
	// Subtracting the centre offset maps cell centres to exact multiples of dgrid. For the click
	// (118,100), xx is 84 and yy is 56, and dividing by 28 gives column 3 and row 2.
	xx=x-xgrid-dgrid/2;
	yy=y-ygrid-dgrid/2;
	pos=new int[2];
	double a,b;
	int aa,bb;
	a=((double)xx)/dgrid;
	b=((double)yy)/dgrid;
	aa=roundint(a);
	bb=roundint(b);
	// A click on the left edge, x = 20, gives a = -0.5, which rounds to -1 and is rejected here.
	if(aa<0) return(null);
	if(bb<0) return(null);
	if(aa>8) return(null);
	if(bb>8) return(null);
	// The result is ordered [row, column] to match the indexing of vals.
	pos[0]=bb;pos[1]=aa;
	return(pos);
    }
    /**
     * Rounds halves away from zero, so -0.5 becomes -1 and 0.5 becomes 1; truncation alone would
     * send both -0.4 and 0.4 to 0.
     */
    public static int roundint(double a)
    {
	if(a<0) return (int)(a-0.5);
	return (int)(a+0.5); 
    }
    /**
     * All rectangle tests include both edges, so a button 40 wide accepts 41 pixel columns.
     */
    boolean is_inrezolva(int x,int y)
    {
	if(x<xrezolva) return(false);
	if(y<yrezolva) return(false);
	if(x>xrezolva+dxrezolva) return(false);
	if(y>yrezolva+dyrezolva) return(false);
	return(true);
    }
    boolean is_insterge(int x,int y)
    {
	if(x<xsterge) return(false);
	if(y<ysterge) return(false);
	if(x>xsterge+dxsterge) return(false);
	if(y>ysterge+dysterge) return(false);
	return(true);
    }
    boolean is_ingener(int x,int y)
    {
	if(x<xgener) return(false);
	if(y<ygener) return(false);
	if(x>xgener+dxgener) return(false);
	if(y>ygener+dygener) return(false);
	return(true);
    }
    boolean is_ingenerhard(int x,int y)
    {
	if(x<xgenerhard) return(false);
	if(y<ygenerhard) return(false);
	if(x>xgenerhard+dxgenerhard) return(false);
	if(y>ygenerhard+dygenerhard) return(false);
	return(true);
    }
    boolean is_ingenereasy(int x,int y)
    {
	if(x<xgenereasy) return(false);
	if(y<ygenereasy) return(false);
	if(x>xgenereasy+dxgenereasy) return(false);
	if(y>ygenereasy+dygenereasy) return(false);
	return(true);
    }
    boolean is_inhint(int x,int y)
    {
	if(x<xhint) return(false);
	if(y<yhint) return(false);
	if(x>xhint+dxhint) return(false);
	if(y>yhint+dyhint) return(false);
	return(true);
    }
    boolean is_inload(int x,int y)
    {
	if(x<xload) return(false);
	if(y<yload) return(false);
	if(x>xload+dxload) return(false);
	if(y>yload+dyload) return(false);
	return(true);
    }
    boolean is_insalv(int x,int y)
    {
	if(x<xsave) return(false);
	if(y<ysave) return(false);
	if(x>xsave+dxsave) return(false);
	if(y>ysave+dysave) return(false);
	return(true);
    }
    boolean is_inskimm(int x,int y)
    {
	if(x<xskimm) return(false);
	if(y<yskimm) return(false);
	if(x>xskimm+dxskimm) return(false);
	if(y>yskimm+dyskimm) return(false);
	return(true);
    }
    boolean is_inrestart(int x,int y)
    {
	if(x<xrestart) return(false);
	if(y<yrestart) return(false);
	if(x>xrestart+dxrestart) return(false);
	if(y>yrestart+dyrestart) return(false);
	return(true);
    }
    boolean is_incsv(int x,int y)
    {
	if(x<xcsv) return(false);
	if(y<ycsv) return(false);
	if(x>xcsv+dxcsv) return(false);
	if(y>ycsv+dycsv) return(false);
	return(true);
    }
    boolean is_inclose(int x,int y)
    {
	if(x<xclose) return(false);
	if(y<yclose) return(false);
	if(x>xclose+dclose) return(false);
	if(y>yclose+dclose) return(false);
	return(true);
    }
     /**
      * Prints the board twice: first as 81 digits on one line with 0 for empty cells, then as nine
      * rows with '.' for empty cells.
      */
     void print_vals()
     {
	 int i,j;
	 System.out.println();
	 for(i=0;i<9;i++)
	     for(j=0;j<9;j++)
		 System.out.print(""+vals[i][j]);
	 System.out.println();
	 for(i=0;i<9;i++)
	 {
	     System.out.print("\n");
	     for(j=0;j<9;j++)
		 if(vals[i][j]>0)
		     System.out.print(""+vals[i][j]);
		 else
		     System.out.print(".");
	 }
	 System.out.println(); System.out.flush();
     }
     void get_solution_from_sudoku()
    {
	int x,y;
	for(x=0;x<9;x++)
	for(y=0;y<9;y++)
	{
	    // The engine takes 1-based coordinates, so row x and column y are shifted by one.
	    vals[x][y]=mysudoku.get_solution_friendly(x+1,y+1);
	}
    }
    void get_clues_from_sudoku()
    {
	int x,y;
	for(x=0;x<9;x++)
	    for(y=0;y<9;y++)
	    {
		vals[x][y]=mysudoku.get_clue_friendly(x+1,y+1);
	    }
    }
    void put_clues_into_sudoku()
    {
	int x,y;
	// Existing engine clues are cleared first, so none from an earlier puzzle survive alongside
	// the current board.
	mysudoku.clear_clues();
	for(x=0;x<9;x++)
	    for(y=0;y<9;y++)
		mysudoku.put_clue_friendly(x+1,y+1,vals[x][y]);
    }
		

     static class randomThread extends Thread 
     {
	 private final applsudo applet;

	 randomThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 /**
	  * The restart snapshot is taken after the new clues are copied into vals, so Restart returns
	  * to this freshly generated puzzle.
	  */
	 public void run()
	 {
	     applet.mysudoku.make_random_sudoku();
	     applet.get_clues_from_sudoku();
	     applet.salv_matr_restart();
	     applet.repaint();
	 }
     }
     static class hardrandomThread extends Thread 
     {
	 private final applsudo applet;

	 hardrandomThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 public void run()
	 {
	     applet.mysudoku.make_hard_sudoku();
	     applet.get_clues_from_sudoku();
	     applet.salv_matr_restart();
	     applet.repaint();
	 }
     }
     static class easyrandomThread extends Thread 
     {
	 private final applsudo applet;

	 easyrandomThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 public void run()
	 {
	     applet.mysudoku.make_easy_sudoku();
	     applet.get_clues_from_sudoku();
	     applet.salv_matr_restart();
	     applet.repaint();
	 }
     }

     static class skimThread extends Thread 
     {
	 private final applsudo applet;

	 skimThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 /**
	  * Sends the current board to the engine, lets it remove clues, then reads the reduced board
	  * back; restartvals keeps the earlier puzzle.
	  */
	 public void run()
	 {
	     applet.put_clues_into_sudoku();
	     applet.mysudoku.rem_random_clues();
	     applet.get_clues_from_sudoku();
	     applet.repaint();
	 }
     }

     static class hintThread extends Thread 
     {
	 private final applsudo applet;

	 hintThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 /**
	  * The board goes to the engine, one more clue is added, and the enlarged board is read back.
	  */
	 public void run()
	 {
	     applet.put_clues_into_sudoku();
	     applet.mysudoku.show_another_clue();
	     applet.get_clues_from_sudoku();
	     applet.repaint();
	 }
     }

     static class solveThread extends Thread 
     {
	 private final applsudo applet;

	 solveThread(applsudo adaptee) 
	 {
	     this.applet = adaptee;
	 }
	 
	 public void run()
	 {
	     int status;
	    applet.put_clues_into_sudoku();
	    applet.mysudoku.solv();
	    status=applet.mysudoku.get_status();
	    // The board is replaced only for status 2, which copies in the solution; statuses 1 and 3
	    // print a message to the console and leave the board as it was.
	    switch(status)
	    {
	    case 1: {
		System.out.println("Multiple solutions !");
		break;
	    }
	    case 2: {
		applet.get_solution_from_sudoku();
		applet.repaint();
		break;
	    }
	    case 3: {
		System.out.println("No solution !");
		break;
	    }
	    default:
		System.out.println("strange ");
		break;
	    }
	 }
     }
}
