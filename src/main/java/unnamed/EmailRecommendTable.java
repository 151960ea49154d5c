/*
 * Creates email_recommend with one row per email, through the named primary key, and passes no
 * index statements.
 */
package unnamed;

public final class EmailRecommendTable
   extends TableDef
 {
    
	public EmailRecommendTable()
	{
        super("email_recommend", "CREATE TABLE email_recommend (email TEXT NOT NULL, contact_id TEXT NOT NULL, name TEXT NOT NULL, phonetic_family_name TEXT, status INTEGER NOT NULL, CONSTRAINT email_recommend_pk PRIMARY KEY (email))");
	}
}
