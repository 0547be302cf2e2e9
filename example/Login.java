/*
 * Prompts on the console for a user name and then a password, reading the password without echo,
 * and prints both back.
 */
import com.integpg.comm.SerialInputStream;
import ftp.CommandLine;

public class Login
{
    public static void main(String[] args) throws Exception
    {
        System.setIn(new SerialInputStream(System.in));
        CommandLine cl = new CommandLine();
        String user = cl.getLine("User: ");
        String password = cl.getLine("Password: ", false);
        System.out.println("user: " + user);
        System.out.println("password: " + password);
    }
}
