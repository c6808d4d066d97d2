import java.util.Random;

public class sudoku
{
    int[][] clues;
    int[][] solution;
    int[][] work;
    int status,nsol;
    Random rnd;

    public sudoku()
    {
	clues=new int[9][9];
	solution=new int[9][9];
	work=new int[9][9];
	rnd=new Random();
    }
    public void clear_clues()
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		clues[i][j]=0;
	return;
    }
    public void put_clue_friendly(int row,int col,int v)
    {
	clues[row-1][col-1]=v;
    }
    public int get_clue_friendly(int row,int col)
    {
	return(clues[row-1][col-1]);
    }
    public int get_solution_friendly(int row,int col)
    {
	return(solution[row-1][col-1]);
    }
    public int get_status()
    {
	return(status);
    }
    /**
     * Status 1: more than one solution, 2: exactly one, kept in solution, 3: none.
     */
    public void solv()
    {
	int n;
	n=count_solutions(false);
	if(n==0)
	    status=3;
	else if(n==1)
	    status=2;
	else
	    status=1;
    }
    public void make_random_sudoku()
    {
	clear_clues();
	// Digits in random order on an empty board give a random full grid as the first solution.
	count_solutions(true);
	copy_matr(solution,clues);
	rem_random_clues();
    }
    public void make_hard_sudoku()
    {
	int i,n,best;
	int[][] hard=new int[9][9];
	best=82;
	for(i=0;i<10;i++)
	{
	    make_random_sudoku();
	    n=count_clues();
	    if(n<best)
	    {
		best=n;
		copy_matr(clues,hard);
	    }
	}
	copy_matr(hard,clues);
    }
    public void make_easy_sudoku()
    {
	int i;
	make_random_sudoku();
	for(i=0;i<12;i++)
	    show_another_clue();
    }
    public void rem_random_clues()
    {
	int k,i,j,v;
	int[] order;
	if(count_solutions(false)!=1) return;
	order=shuffled(81);
	for(k=0;k<81;k++)
	{
	    i=order[k]/9; j=order[k]%9;
	    v=clues[i][j];
	    if(v==0) continue;
	    clues[i][j]=0;
	    if(count_solutions(false)!=1)
		clues[i][j]=v;
	}
    }
    public void show_another_clue()
    {
	int k,i,j;
	int[] order;
	if(count_solutions(false)==0) return;
	order=shuffled(81);
	for(k=0;k<81;k++)
	{
	    i=order[k]/9; j=order[k]%9;
	    if(clues[i][j]==0)
	    {
		clues[i][j]=solution[i][j];
		return;
	    }
	}
    }
    
    /**
     * Counts the solutions of the clues, stopping at two, and keeps the first one found in
     * solution. Clues that clash count as no solution.
     */
    int count_solutions(boolean random_digits)
    {
	int i,j,v;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		work[i][j]=0;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
	    {
		v=clues[i][j];
		if(v!=0 && (candidates(i,j)&(1<<v))==0) return(0);
		work[i][j]=v;
	    }
	nsol=0;
	search(random_digits);
	return(nsol);
    }
    // Backtracking that fills the empty cell with the fewest candidates first.
    void search(boolean random_digits)
    {
	int i,j,k,c,n,bi=-1,bj=-1,bc=0,bn=10;
	int[] order;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		if(work[i][j]==0)
		{
		    c=candidates(i,j);
		    n=Integer.bitCount(c);
		    if(n<bn)
		    {
			bn=n; bc=c; bi=i; bj=j;
		    }
		}
	if(bi<0)
	{
	    nsol++;
	    if(nsol==1)
		copy_matr(work,solution);
	    return;
	}
	order=random_digits ? shuffled(9) : null;
	for(k=0;k<9 && nsol<2;k++)
	{
	    c=(order!=null ? order[k] : k)+1;
	    if((bc&(1<<c))==0) continue;
	    work[bi][bj]=c;
	    search(random_digits);
	}
	work[bi][bj]=0;
    }
    // Bit v is set when digit v is in neither the row, the column nor the 3x3 box of the cell.
    int candidates(int i,int j)
    {
	int k,used=0,bi=i/3*3,bj=j/3*3;
	for(k=0;k<9;k++)
	{
	    used|=1<<work[i][k];
	    used|=1<<work[k][j];
	    used|=1<<work[bi+k/3][bj+k%3];
	}
	return(~used&0x3fe);
    }
    int count_clues()
    {
	int i,j,n=0;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		if(clues[i][j]!=0) n++;
	return(n);
    }
    int[] shuffled(int n)
    {
	int i,k,t;
	int[] a=new int[n];
	for(i=0;i<n;i++)
	    a[i]=i;
	for(i=n-1;i>0;i--)
	{
	    k=rnd.nextInt(i+1);
	    t=a[i]; a[i]=a[k]; a[k]=t;
	}
	return(a);
    }
    void copy_matr(int[][] from,int[][] to)
    {
	int i,j;
	for(i=0;i<9;i++)
	    for(j=0;j<9;j++)
		to[i][j]=from[i][j];
	return;
    }
}
