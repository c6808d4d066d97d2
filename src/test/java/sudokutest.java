import static org.junit.Assert.*;

import org.junit.Test;

public class sudokutest
{
    static int status_with(int[][] clues)
    {
	sudoku s=new sudoku();
	for(int[] c : clues)
	    s.put_clue_friendly(c[0],c[1],c[2]);
	s.solv();
	return(s.get_status());
    }

    @Test
    public void clashing_or_dead_end_clues_have_no_solution_and_none_have_many()
    {
	assertEquals(3,status_with(new int[][]{{1,1,7},{1,9,7}}));
	assertEquals(3,status_with(new int[][]{{1,4,7},{9,4,7}}));
	assertEquals(3,status_with(new int[][]{{4,4,7},{6,6,7}}));
	// Row 1 leaves only 9 for its last cell, and column 9 already holds a 9.
	assertEquals(3,status_with(new int[][]{{1,1,1},{1,2,2},{1,3,3},{1,4,4},{1,5,5},{1,6,6},
		{1,7,7},{1,8,8},{5,9,9}}));
	assertEquals(1,status_with(new int[][]{}));
    }
    @Test
    public void base_and_hint_leave_clues_without_one_solution_as_they_are()
    {
	sudoku s=new sudoku();
	s.make_random_sudoku();
	s.solv();
	s.copy_matr(s.solution,s.clues);
	// One cell emptied, and a digit that clashes with its neighbour in the row: no solution.
	s.clues[8][8]=0;
	s.clues[0][0]=s.clues[0][1];
	s.rem_random_clues();
	s.show_another_clue();
	assertEquals(80,s.count_clues());
    }
}
